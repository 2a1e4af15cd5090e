/*
 * Static volatile fields act as the mailbox between the Serialx thread and its callers. They hold
 * the port settings as strings, OutData with newOutData for sending, InData with DataAvailable for
 * received text, and ActiveSerial, which keeps the loop running.
 */
package TalnoLix.HardwareSpecific;

/**
 * Data shared between the serial interface and its thread
 */
public class SerialData {
    static public volatile String BaudS;
    static public volatile String DataBitsS;
    static public volatile String ParityS;
    static public volatile String StopBitsS;
    static public volatile String FlowControlS;
    static public volatile String ComPort;
    static public volatile String OutData = "";
    static public volatile String InData = "";
    static public volatile boolean ActiveSerial;
    static public volatile boolean newOutData;
    static public volatile boolean newInData;
    static public volatile boolean DataAvailable;
}
