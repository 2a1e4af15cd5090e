/*
 * Drives Raspberry Pi pins by running the pigpio command-line client pigs as a child process for
 * each request and reading its output. Writes and pulses expect no output, so any line on stdout
 * or stderr becomes an exception, while reads keep the last stdout line. Inverting reads the pin,
 * flips the value and writes it back with a second process. Servo instead uses Pi4J's GPIO
 * controller for a PWM pin.
 */
package TalnoLix.HardwareSpecific;

import com.pi4j.io.gpio.GpioController;
import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinPwmOutput;
import com.pi4j.io.gpio.Pin;
import com.pi4j.io.gpio.RaspiPin;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Backend of GPIO's
 */
public class RpiGpio {

    public void SetStatusGPIO(String Port, boolean Set) throws Exception {

        String SetVal = "";

        if (Set) {SetVal = "1";}
        else{SetVal = "0";}

        // Builds, for example, "pigs w 17 1" from Port "17" and Set true; Port is inserted
        // unchecked.
        String command = "pigs w " + Port + " " + SetVal;
        Process proc = Runtime.getRuntime().exec(command);

        BufferedReader stdInput = new BufferedReader(new
                InputStreamReader(proc.getInputStream()));

        BufferedReader stdError = new BufferedReader(new
                InputStreamReader(proc.getErrorStream()));

        // read the output from the command
        String s = null;
        // Stdout is read to the end before stderr, and the first line from either aborts the call
        // with that line.
        while ((s = stdInput.readLine()) != null) {
            throw new Exception("IOError: " +s);
        }
        while ((s = stdError.readLine()) != null) {
            throw new Exception("IOError: " +s);
        }

    }

    public void SetStatusPulseGPIO(String Port, long puls) throws Exception{

        // Passes the pulse value to pigs s unchanged; the same rule that any output means an error
        // applies.
        String command = "pigs s " + Port + " " + puls;
        Process proc = Runtime.getRuntime().exec(command);

        BufferedReader stdInput = new BufferedReader(new
                InputStreamReader(proc.getInputStream()));

        BufferedReader stdError = new BufferedReader(new
                InputStreamReader(proc.getErrorStream()));

        // read the output from the command
        String s = null;
        while ((s = stdInput.readLine()) != null) {
            throw new Exception("IOError: " +s);
        }
        while ((s = stdError.readLine()) != null) {
            throw new Exception("IOError: " +s);
        }

    }

    public void SetInvertGPIO(String Port) throws Exception{

        String command = "pigs r " + Port;
        String SetVal = "";
        Process proc = Runtime.getRuntime().exec(command);

        BufferedReader stdInput = new BufferedReader(new
                InputStreamReader(proc.getInputStream()));

        BufferedReader stdError = new BufferedReader(new
                InputStreamReader(proc.getErrorStream()));

        // read the output from the command
        String s = null;
        // Keeps the final line of the read. It must be exactly "0" or "1", or the invert throws
        // below without writing.
        while ((s = stdInput.readLine()) != null) {SetVal = s;}
        while ((s = stdError.readLine()) != null) {
            throw new Exception("IOError: " +s);
        }

        if (SetVal.equals("1")){SetVal = "0";}
        else if (SetVal.equals("0")){SetVal = "1";}
        else{throw new Exception("IOError: " + SetVal);}

        command = "pigs w " + Port + " " + SetVal;
        proc = Runtime.getRuntime().exec(command);

        stdError = new BufferedReader(new
                InputStreamReader(proc.getErrorStream()));

        // Only stderr of the write process is checked; its stdout is not read.
        while ((s = stdError.readLine()) != null) {
            throw new Exception("IOError: " +s);
        }

    }

    public String GetOutputGPIORPiStatus(String Port) throws Exception{

        String command = "pigs r " + Port;
        String SetVal = "";
        Process proc = Runtime.getRuntime().exec(command);

        BufferedReader stdInput = new BufferedReader(new
                InputStreamReader(proc.getInputStream()));

        BufferedReader stdError = new BufferedReader(new
                InputStreamReader(proc.getErrorStream()));

        // read the output from the command
        String s = null;
        // Returns the last stdout line, or "" when pigs prints nothing and no error line appears.
        while ((s = stdInput.readLine()) != null) {SetVal = s;}
        while ((s = stdError.readLine()) != null) {
            throw new Exception("IOError: " +s);
        }

        return SetVal;
    }


    public void Servo() throws Exception{


        final GpioController gpio = GpioFactory.getInstance();
        Pin servoPin = RaspiPin.GPIO_01;
        // Reusing a pin that is already provisioned lets the method run more than once, because
        // the singleton controller keeps pins between calls.
        GpioPinPwmOutput pwmPin = (GpioPinPwmOutput) gpio.getProvisionedPin(servoPin); // kept from an earlier call
        if (pwmPin == null) {pwmPin = gpio.provisionPwmOutputPin(servoPin);}

        // Move the servo to 0 degrees
        System.out.println("Moving to 0 degrees...");
        pwmPin.setPwm(5);
        // Blocks the caller for two seconds between the two PWM values.
        Thread.sleep(2000);

        // Move the servo to 90 degrees
        System.out.println("Moving to 90 degrees...");
        pwmPin.setPwm(10);

    }

}
