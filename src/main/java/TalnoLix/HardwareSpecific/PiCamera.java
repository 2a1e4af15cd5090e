/*
 * Builds raspistill and raspivid command lines from the options stored by SetCameraConfig and runs
 * them as child processes. Width, shutter, rotation and ISO apply only after SetCameraConfig has
 * run; until then Settings stays empty. TriggerCameraBufferedImage captures to a file and then
 * reads that file back with ImageIO.
 */
package TalnoLix.HardwareSpecific;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Backend of the Pi camera, through raspistill and raspivid
 */
public class PiCamera {

    private String Settings = ""; // options for the captures that follow

    public void SetCameraConfig(String Width, String Height, String Shutterspeed, String Rotation, String ISO, boolean flip) {

        Settings = " -w " + Width + " -h " + Height + " -ss " + Shutterspeed + " -rot " + Rotation + " -ISO " + ISO + Flip(flip);
    }

    public void TriggerCamera(String Path, boolean flip) throws Exception {

        // Flip(flip) comes after Settings, which may already hold the flip options set by
        // SetCameraConfig.
        Run("raspistill" + Settings + Flip(flip) + " -o " + Path);
    }

    public BufferedImage TriggerCameraBufferedImage(String Path, boolean flip) throws Exception {

        TriggerCamera(Path, flip);
        return ImageIO.read(new File(Path));
    }

    public void RecordVideo(String Path, boolean flip, String Exposure) throws Exception {

        Run("raspivid" + Settings + Flip(flip) + " -t " + Exposure + " -o " + Path);
    }

    private String Flip(boolean flip) {

        if (flip) {return " -hf -vf";}
        return "";
    }

    /**
     * Runtime.exec(String) splits the command on whitespace, so a Path containing spaces becomes
     * several arguments. The first line on standard error throws before waitFor is reached, even
     * if that line is only a warning.
     */
    private void Run(String command) throws Exception {

        Process proc = Runtime.getRuntime().exec(command);

        BufferedReader stdError = new BufferedReader(new
                InputStreamReader(proc.getErrorStream()));

        // read the errors of the command
        String s = null;
        while ((s = stdError.readLine()) != null) {
            throw new Exception("IOError: " +s);
        }
        proc.waitFor();
    }
}
