/*
 * Fronts the Raspberry Pi hardware with one object whose methods take string arguments and forward
 * to helper instances for relays, GPIO, opto inputs, analogue I/O and the camera. The relay and
 * GPIO setters turn a textual value into a boolean before calling the helper. RunBash starts a
 * process without a shell and returns its last output line. The serial methods do no I/O
 * themselves; they write the static SerialData fields, which the background Serialx thread started
 * by OpenSerial shares.
 */
package TalnoLix.HardwareSpecific;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Hub connector for raspberry pi hardware
 */
public class RasperryIO {

    // Init Varriables and classes
    public Output      Relay = new Output();
    public RpiGpio     GPIO  = new RpiGpio();
    /**
     * Static, so every RasperryIO instance sees the same serial state, and the serial methods
     * below use the SerialData class fields directly.
     */
    public static SerialData  SerData = new SerialData();
    public OptoIO      Opto = new OptoIO();
    public Analogue Analog = new Analogue();
    public PiCamera Cam = new PiCamera();

    // relay interface
    public void SetOutputRelayRPi(String Channel,String SetVal) throws Exception{

        boolean Set = false;

        // Accepts "true" or "false" in any case, or exactly "1" or "0". Any other text, such as
        // "yes" or " 1", throws before the relay is touched.
        if (SetVal.equalsIgnoreCase("true") || SetVal.equals("1")){
            Set = true;}
        else if(SetVal.equalsIgnoreCase("false") || SetVal.equals("0")){
            Set = false;
        }
        else{throw new Exception("IO Error: " + SetVal + " Cannot be interperated as either true or false");}

        Relay.SetStatusRelay(Channel,Set);
    }
    public void SetOutputRelayRPiInvert(String Channel) throws Exception{

        Relay.SetInvertRelay(Channel);
    }

    public String GetOutputRelayRPiStatus(String Channel) throws Exception{

        return Relay.GetOutputRelayRPiStatus(Channel);
    }

    // GPIO interface
    public void SetOutputGPIORPi(String Channel, String SetVal) throws Exception {

        boolean Set = false;

        if (SetVal.equalsIgnoreCase("true") || SetVal.equals("1")){
            Set = true;}
        else if(SetVal.equalsIgnoreCase("false") || SetVal.equals("0")){
            Set = false;
        }
        else{throw new Exception("IO Error: " + SetVal + " Cannot be interperated as either true or false");}

        GPIO.SetStatusGPIO(Channel,Set);
    }
    public void SetOutputPulseGPIORPi(String Channel, String SetVal) throws Exception {

        // Integer.parseInt throws NumberFormatException for text like "1.5", and the int widens to
        // the helper's long argument.
        GPIO.SetStatusPulseGPIO(Channel,Integer.parseInt(SetVal));

    }

    public void SetOutputGPIORPiInvert(String Channel) throws Exception{

        GPIO.SetInvertGPIO(Channel);

    }

    public String GetOutputGPIORPiStatus(String Channel) throws Exception{

        return GPIO.GetOutputGPIORPiStatus(Channel);
    }

    // Opto interface
    public String ReadOptoInput(String Channel) throws Exception{

        return(Opto.ReadOptoInput(Channel));
    }

    // Analog interface
    public String ReadAnalogueInput(String Channel) throws Exception{

        return(Analog.ReadAnalogueInput(Channel));

    }

    public void WriteAnalogueOutput(String Channel, String SetVal) throws Exception{

        System.out.println("Set value " + SetVal);

        Analog.WriteAnalogueOutput(SetVal);


    }

    // Pi camera interface
    public void TriggerCamRPi(String Exposure,String Path, boolean Load, boolean flip) throws Exception {

        Cam.TriggerCamera(Path,flip);
    }

    public BufferedImage TriggerCamRPi2(String Exposure,String Path, boolean Load, boolean flip) throws Exception {

        return(Cam.TriggerCameraBufferedImage(Path,flip));
    }

    public void RecordVideoRPi(String Exposure, String Path, boolean Load, boolean flip) throws Exception {

        System.out.println("Exposure " + Exposure);
        System.out.println("Path " + Path);
        System.out.println("Load " + Load);
        System.out.println("flip " + flip);

        Cam.RecordVideo(Path,flip,Exposure);
    }

    public void SetCameraConfig(String Width, String Height, String Shutterspeed, String Rotation, String ISO, boolean flip) throws Exception {

        Cam.SetCameraConfig(Width,Height,Shutterspeed,Rotation,ISO,flip);

    }

    public String RunBash(String Arg1, String Arg2, String Arg3, String Arg4) throws Exception{

        System.out.println(Arg1+" "+Arg2+" "+Arg3+" "+Arg4);
        String SetVal = "";
        // Arguments are joined with no separator, so callers must supply their own spaces.
        // Runtime.exec then splits on whitespace, so "ls"+" "+"-l"+"" runs ls with one argument
        // and no shell.
        String command = Arg1+Arg2+Arg3+Arg4;
        Process proc = Runtime.getRuntime().exec(command);

        BufferedReader stdInput = new BufferedReader(new
                InputStreamReader(proc.getInputStream()));

        BufferedReader stdError = new BufferedReader(new
                InputStreamReader(proc.getErrorStream()));

        // read the errors beside the output, so that neither pipe fills and blocks the command
        List<String> errors = new ArrayList<>();
        // Draining stderr on its own thread while this thread reads stdout keeps either pipe from
        // filling and stalling the child.
        Thread errorThread = new Thread(() -> stdError.lines().forEach(errors::add));
        errorThread.start();

        // read the output from the command
        String s = null;
        // Only the last stdout line is kept: output "a" then "b" returns "b", and no output
        // returns "".
        while ((s = stdInput.readLine()) != null) {
            System.out.println("w"+s);
            SetVal = s;
        }
        // Joining first guarantees every stderr line has been collected; any stderr line fails the
        // call with the first one.
        errorThread.join();
        if (!errors.isEmpty()) {
            throw new Exception("IO Error: " +errors.get(0));
        }

    return SetVal;
    }

    // Serial interface
    public void OpenSerial(String Channel,String ComSet,String ComPort){

        // ComSet must hold five colon-separated fields in the order
        // baud:databits:parity:stopbits:flow, e.g. "9600:8:N:1:N". Fewer than five throws
        // ArrayIndexOutOfBoundsException partway through the assignments.
        String[] parts = ComSet.split(":");
        SerialData.BaudS = parts[0];
        SerialData.DataBitsS = parts[1];
        SerialData.ParityS = parts[2];
        SerialData.StopBitsS = parts[3];
        SerialData.FlowControlS = parts[4];
        SerialData.ComPort = ComPort;

        Serialx serialx = new Serialx();
        Thread thread = new Thread(serialx);

        // The flag is raised before the thread starts, so Serialx sees the link as active from its
        // first run. CloseSerial clears this same flag.
        SerialData.ActiveSerial = true;
        thread.start();
    }
    public void CloseSerial(String Channel){

        SerialData.ActiveSerial = false;
    }

    public void SendSerial(String Channel,String Message,boolean CR){

        String Cr = "";
        if (CR){ Cr = "\r\n";}

        // Each call overwrites OutData, and newOutData marks it as pending for the serial thread.
        SerialData.OutData = Message + Cr;
        SerialData.newOutData = true;

    }

    public String RecieveSerial(String Channel){

        String Message = "";

        // Without DataAvailable the caller gets the literal "NoData", not an empty string.
        // Clearing the flag after taking InData means a second call returns "NoData" until new
        // data is flagged.
        if (SerialData.DataAvailable) {
            try {
                SerialData.newInData = true;
                Message = SerialData.InData;
                SerialData.DataAvailable = false;
                SerialData.newInData = false;
            } catch (Exception ie) {
                System.out.println("Recieve failed");
            }
        }
        else{Message = "NoData";}

    return Message;
    }
}
