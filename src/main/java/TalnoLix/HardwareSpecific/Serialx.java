/*
 * Opens the port named in SerialData using its string settings. While ActiveSerial is true it
 * polls every 10 ms: it writes pending OutData once and clears newOutData, and it reads any
 * available bytes into InData. If the port fails to open, it clears ActiveSerial and the thread
 * ends without looping.
 */
package TalnoLix.HardwareSpecific;

import com.fazecast.jSerialComm.SerialPort;

import java.util.Arrays;
import java.util.List;

/**
 * Serial port thread: sends and receives through SerialData while ActiveSerial holds
 */
public class Serialx implements Runnable {

    public void run() {

        SerialPort port = SerialPort.getCommPort(SerialData.ComPort);
        // indexOf turns the names into jSerialComm's numeric constants. The empty first stop-bit
        // entry makes "1" map to 1, "1.5" to 2 and "2" to 3, which is how the library numbers
        // them.
        List<String> parities = Arrays.asList("none", "odd", "even", "mark", "space"); // jSerialComm's order
        List<String> stopBits = Arrays.asList("", "1", "1.5", "2");
        int flow = SerialPort.FLOW_CONTROL_DISABLED;
        if (SerialData.FlowControlS.equalsIgnoreCase("rtscts")) {
            flow = SerialPort.FLOW_CONTROL_RTS_ENABLED | SerialPort.FLOW_CONTROL_CTS_ENABLED;}
        else if (SerialData.FlowControlS.equalsIgnoreCase("xonxoff")) {
            flow = SerialPort.FLOW_CONTROL_XONXOFF_IN_ENABLED | SerialPort.FLOW_CONTROL_XONXOFF_OUT_ENABLED;}

        port.setComPortParameters(Integer.parseInt(SerialData.BaudS), Integer.parseInt(SerialData.DataBitsS),
                stopBits.indexOf(SerialData.StopBitsS), parities.indexOf(SerialData.ParityS.toLowerCase()));
        port.setFlowControl(flow);
        if (!port.openPort()) {
            System.out.println("Serial port " + SerialData.ComPort + " failed to open");
            SerialData.ActiveSerial = false;
            return;
        }

        try {
            while (SerialData.ActiveSerial) {
                if (SerialData.newOutData) {
                    byte[] out = SerialData.OutData.getBytes();
                    port.writeBytes(out, out.length);
                    SerialData.newOutData = false;
                }
                // While newInData is set, incoming bytes wait in the port's buffer.
                if (!SerialData.newInData && port.bytesAvailable() > 0) {
                    byte[] in = new byte[port.bytesAvailable()];
                    int n = port.readBytes(in, in.length);
                    // If DataAvailable is still true, the caller has not taken the previous text
                    // yet, so the new bytes are appended. Otherwise InData starts over with just
                    // these bytes.
                    SerialData.InData = (SerialData.DataAvailable ? SerialData.InData : "") + new String(in, 0, n);
                    SerialData.DataAvailable = true;
                }
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            System.out.println("Serial interrupted");
        }
        port.closePort();
    }
}
