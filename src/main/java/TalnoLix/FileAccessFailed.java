package TalnoLix;

/**
 * Thrown when a file or directory can not be accessed
 */
public class FileAccessFailed extends Exception {

    public FileAccessFailed(String message) {
        super(message);
    }
}
