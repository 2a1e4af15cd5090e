package TalnoLix;

/**
 * Thrown when a file is read past its last line
 */
public class FileEnd extends Exception {

    public FileEnd(String message) {
        super(message);
    }
}
