/*
 * Checks each RasperryIO call by reading back what it set or produced: GPIO and relay levels,
 * analogue value files, camera output files, shell output, and serial bytes through a linked pty
 * pair.
 */
package TalnoLix.HardwareSpecific;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinPwmOutput;
import com.pi4j.io.gpio.RaspiPin;
import org.junit.jupiter.api.Test;

/** Runs on the stand-ins in stubs/ (pigs, raspistill, raspivid), pi4j's simulated platform and a socat pty pair. */
class RasperryIOTest {

    RasperryIO io = new RasperryIO();

    @Test
    void relays() throws Exception {
        // Levels accept "1" and "true" and read back as "1" or "0". The value "on" and channel 99
        // are rejected.
        io.SetOutputRelayRPi("5", "1");
        assertEquals("1", io.GetOutputRelayRPiStatus("5"));
        io.SetOutputRelayRPiInvert("5");
        assertEquals("0", io.GetOutputRelayRPiStatus("5"));
        io.SetOutputRelayRPi("5", "true");
        assertEquals("1", io.GetOutputRelayRPiStatus("5"));
        assertThrows(Exception.class, () -> io.SetOutputRelayRPi("5", "on"));
        assertThrows(Exception.class, () -> io.SetOutputRelayRPi("99", "1"));
    }

    @Test
    void gpio() throws Exception {
        io.SetOutputGPIORPi("6", "false");
        assertEquals("0", io.GetOutputGPIORPiStatus("6"));
        io.SetOutputGPIORPiInvert("6");
        assertEquals("1", io.GetOutputGPIORPiStatus("6"));
        assertThrows(Exception.class, () -> io.SetOutputGPIORPiInvert("x"));
    }

    @Test
    void servoPulse() throws Exception {
        // The expected message carries the same "IOError: " prefix that PiCamera.Run puts before a
        // standard-error line.
        io.SetOutputPulseGPIORPi("18", "1500");
        assertEquals("IOError: ERROR: bad pulsewidth (100)",
                assertThrows(Exception.class, () -> io.SetOutputPulseGPIORPi("18", "100")).getMessage());
    }

    @Test
    void servoPwm() throws Exception {
        // Servo runs twice. Afterwards, the pin provisioned through pi4j's shared GpioFactory must
        // report a PWM value of 10.
        io.GPIO.Servo();
        io.GPIO.Servo();
        assertEquals(10, ((GpioPinPwmOutput) GpioFactory.getInstance().getProvisionedPin(RaspiPin.GPIO_01)).getPwm());
    }

    @Test
    void optoInput() throws Exception {
        io.SetOutputGPIORPi("7", "1");
        // ReadOptoInput returns the GPIO status, so it follows whatever SetOutputGPIORPi set.
        assertEquals("1", io.ReadOptoInput("7"));
        io.SetOutputGPIORPi("7", "0");
        assertEquals("0", io.ReadOptoInput("7"));
    }

    @Test
    void analogue() throws Exception {
        Path dev = Files.createDirectories(Paths.get("iio"));
        Files.writeString(dev.resolve("in_voltage2_raw"), "1234\n");
        // Pointing DevicePath at a local folder lets the IIO file names be checked. The read trims
        // the trailing newline, and channel 0's output goes to out_voltage0_raw.
        io.Analog.DevicePath = dev.toString();
        assertEquals("1234", io.ReadAnalogueInput("2"));
        io.WriteAnalogueOutput("0", "77");
        assertEquals("77", Files.readString(dev.resolve("out_voltage0_raw")));
    }

    @Test
    void cameraPhoto() throws Exception {
        io.SetCameraConfig("320", "240", "1000", "0", "100", true);
        assertEquals(240, io.TriggerCamRPi2("0", "photo2.bmp", false, false).getHeight());
        io.TriggerCamRPi("0", "photo.bmp", false, true);
        assertEquals(320, javax.imageio.ImageIO.read(new File("photo.bmp")).getWidth());
    }

    @Test
    void cameraVideo() throws Exception {
        io.RecordVideoRPi("500", "video.h264", false, true);
        // The recorded file is expected to hold the command's arguments, with the flip options
        // before -t and -o.
        assertTrue(Files.readString(Paths.get("video.h264")).contains("-hf -vf -t 500 -o video.h264"));
    }

    @Test
    void shell() throws Exception {
        // printf turns a\nb into two lines and only the last one, "b", is expected back. A failing
        // ls must throw.
        assertEquals("b", io.RunBash("printf ", "a\\nb", "", ""));
        assertThrows(Exception.class, () -> io.RunBash("ls ", "/nonexistent", "", ""));
    }

    @Test
    void serial() throws Exception {
        Files.deleteIfExists(Paths.get("ttyA"));
        Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=ttyA", "pty,raw,echo=0,link=ttyB").start();
        try {
            // Waits up to 5 s (50 × 100 ms) for socat to create the link.
            for (int i = 0; i < 50 && !new File("ttyB").exists(); i++) Thread.sleep(100);
            io.OpenSerial("1", "9600:8:none:1:none", Paths.get("ttyA").toRealPath().toString());
            assertEquals("NoData", io.RecieveSerial("1"));
            try (FileInputStream in = new FileInputStream("ttyB"); FileOutputStream out = new FileOutputStream("ttyB")) {
                // Passing true appends CR LF, so 7 bytes are read back.
                io.SendSerial("1", "hello", true);
                byte[] sent = new byte[7];
                for (int n = 0; n < 7; ) n += in.read(sent, n, 7 - n);
                assertEquals("hello\r\n", new String(sent));
                out.write("world".getBytes());
                String got = "NoData";
                // The loop polls up to 100 times at 20 ms intervals while the Serialx thread reads
                // the port every 10 ms. Once "world" is taken, the next call returns "NoData"
                // again.
                for (int i = 0; i < 100 && got.equals("NoData"); i++, Thread.sleep(20)) got = io.RecieveSerial("1");
                assertEquals("world", got);
                assertEquals("NoData", io.RecieveSerial("1"));
            }
            io.CloseSerial("1");
            // After CloseSerial, ActiveSerial is false, which is the condition the Serialx loop
            // checks.
            assertFalse(SerialData.ActiveSerial);
        } finally {
            socat.destroy();
        }
    }
}
