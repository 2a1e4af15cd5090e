/*
 * Gives each test an emptied directory under the working directory and reads or writes files
 * there; fresh returns that directory with an "@home/" prefix, while read and write take plain
 * paths.
 */
package TalnoLix;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A fresh folder under @home (the working directory) for one test. */
class Home {

    static String fresh(String name) throws Exception {
        delete(new File(name));
        Files.createDirectories(Paths.get(name));
        return "@home/" + name;
    }

    /**
     * Removes children depth-first because File.delete fails on non-empty directories; listFiles
     * returns null for plain files or missing paths, which ends the recursion.
     */
    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    static String read(String file) throws Exception {
        return Files.readString(Paths.get(file));
    }

    static void write(String file, String text) throws Exception {
        Files.writeString(Paths.get(file), text);
    }
}
