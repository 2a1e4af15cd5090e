package TalnoLix.HardwareSpecific;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Backend of analogue I/O through the Linux IIO interface of an ADC and DAC board
 */
public class Analogue {

    public String DevicePath = "/sys/bus/iio/devices/iio:device0"; // IIO device folder

    public String ReadAnalogueInput(String Channel) throws Exception {

        return Files.readString(Paths.get(DevicePath, "in_voltage" + Channel + "_raw")).trim();
    }

    public void WriteAnalogueOutput(String SetVal) throws Exception {

        Files.writeString(Paths.get(DevicePath, "out_voltage0_raw"), SetVal);
    }
}
