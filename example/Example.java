/*
 * Walks through a short demo of FileManipulator and RasperryIO. It writes a two-line text file and
 * prints it, draws a filled rectangle into a new 64×48 bitmap and prints one pixel, then drives
 * GPIO 17 high, inverts it and prints the level each time. Paths beginning with "@home" resolve
 * against the working directory.
 */
import TalnoLix.FileManipulator;
import TalnoLix.HardwareSpecific.RasperryIO;

/** A short tour: a text file, a bitmap and a GPIO (through stubs/pigs off the Pi). */
public class Example {

    public static void main(String[] args) throws Exception {
        FileManipulator files = new FileManipulator();
        RasperryIO pi = new RasperryIO();

        // Exist takes the folder and the name separately, while CreateDirectory takes the joined
        // path.
        if (!files.Exist("@home", "example-out")) files.CreateDirectory("@home/example-out");
        files.WriteFile("first line", "", "@home/example-out", "notes.txt", 1, true);
        files.WriteFile("second line", "", "@home/example-out", "notes.txt", 2, true);
        System.out.print("notes.txt:\n" + files.ReadFile("@home/example-out", "notes.txt", -1));

        files.CreateBitmap("@home/example-out", "picture.bmp", "64", "48", "16777215");
        files.WriteBitRectangle("@home/example-out", "picture.bmp", "8:8:20:10", "255", true, false, false, false, false, 0, 0, null);
        System.out.println("pixel 10,10 of picture.bmp: " + files.ReadPixel("@home/example-out", "picture.bmp", "10", "10", false, false, null));

        pi.SetOutputGPIORPi("17", "1");
        System.out.println("GPIO 17: " + pi.GetOutputGPIORPiStatus("17"));
        pi.SetOutputGPIORPiInvert("17");
        System.out.println("GPIO 17 inverted: " + pi.GetOutputGPIORPiStatus("17"));
    }
}
