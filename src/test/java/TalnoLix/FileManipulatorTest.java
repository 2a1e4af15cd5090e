/*
 * Exercises FileManipulator's file, folder, process, config, log, clipboard, sound and encryption
 * calls on Linux, with each test working in its own folder from Home.fresh. Paths are passed both
 * in the "@home" form and as plain paths relative to the working directory, and both name the same
 * place. config builds the empty 3×5×30 array the config tests start from, with [0][0][0] set to
 * "1".
 */
package TalnoLix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import javax.crypto.SecretKey;

import org.junit.jupiter.api.Test;

class FileManipulatorTest {

    FileManipulator f = new FileManipulator();

    static String[][][] config() {
        String[][][] c = new String[3][5][30];
        c[0][0][0] = "1";
        return c;
    }

    @Test
    void pathForTheOS() throws Exception {
        // CorOS turns backslashes into slashes and "@home" into the working directory, then
        // returns a canonical path.
        assertEquals(new File("a/b/c").getCanonicalPath(), f.CorOS("a\\b\\c"));
        assertEquals(new File("x/y").getCanonicalPath(), f.CorOS("@home/x\\y"));
        assertEquals("/", f.OSFS());
        assertEquals("./", f.OSFSHome());
        assertEquals("@home", f.OSFSatHome());
        assertTrue(f.Linux());
    }

    @Test
    void textFileLines() throws Exception {
        String d = Home.fresh("textFileLines");
        f.WriteFile("c", "", d, "t.txt", 3, true);
        f.WriteFile("a", "1", d, "t.txt", 1, true);
        assertEquals("a1", f.ReadFile(d, "t.txt", 1));
        assertEquals("c", f.ReadFile(d, "t.txt", 3));
        assertEquals("a1\n\nc\n", f.ReadFile(d, "t.txt", -1));
        assertThrows(FileEnd.class, () -> f.ReadFile(d, "t.txt", 4));
        assertThrows(FileAccessFailed.class, () -> f.ReadFile(d, "none.txt", 1));
        assertTrue(f.Exist(d, "t.txt"));
        assertFalse(f.Exist(d, "none.txt"));
    }

    @Test
    void files() throws Exception {
        String d = Home.fresh("files");
        Home.fresh("files/sub");
        Home.write("files/a.txt", "data");
        f.CopyFile("a.txt", "b.txt", d, d);
        f.RenameFile(d, "b.txt", "c.txt");
        f.MoveFile(d, d + "/sub", "c.txt");
        assertEquals("data", Home.read("files/sub/c.txt"));
        f.DelFile(d, "a.txt");
        assertFalse(new File("files/a.txt").exists());
        assertThrows(FileAccessFailed.class, () -> f.DelFile(d, "a.txt"));
        assertThrows(FileAccessFailed.class, () -> f.CopyFile("a.txt", "x.txt", d, d));
        assertThrows(FileAccessFailed.class, () -> f.RenameFile(d, "a.txt", "x.txt"));
    }

    @Test
    void directories() throws Exception {
        String d = Home.fresh("directories");
        f.CreateDirectory(d + "/d1");
        assertEquals(new File("directories").getCanonicalPath(), f.ParentDirectory(d + "/d1"));
        f.RenameDirectory(d + "/d1", "d2");
        assertTrue(new File("directories/d2").isDirectory());
        assertFalse(new File("directories/d1").exists());
        f.DeleteDirectory(d + "/d2");
        assertFalse(new File("directories/d2").exists());
        assertThrows(FileAccessFailed.class, () -> f.DeleteDirectory(d + "/d2"));
    }

    @Test
    void listing() throws Exception {
        String d = Home.fresh("listing");
        Home.fresh("listing/sub/deep");
        Home.write("listing/one.cfg", "");
        Home.write("listing/two.txt", "");
        String[] files = f.ListFiles(".cfg", d, false, true);
        // Index 1 holds the match count as text. GetFile looks up entries in index 0 by number
        // starting at 1 and returns "NotFound" past the last one.
        assertEquals("1", files[1]);
        assertEquals("one.cfg", f.GetFile(files[0], "1"));
        assertEquals("NotFound", f.GetFile(files[0], "2"));
        String[] dirs = f.GetDirs(d);
        // GetDirs lists only direct subfolders, so deep is not counted.
        assertEquals("1", dirs[0]);
        assertEquals("sub", dirs[1]);
        f.x = 0;
        f.SortDirs(d);
        // The expected order puts sub before its own subfolder sub/deep.
        assertEquals(d + "/sub", f.Text[0]);
        assertEquals(d + "/sub/deep", f.Text[1]);
        assertEquals("one.cfg", f.GetConfigs(d)[1]);
        assertThrows(FileAccessFailed.class, () -> f.ListFiles("", d + "/missing", true, true));
    }

    @Test
    void runProgram() throws Exception {
        String d = Home.fresh("runProgram");
        Home.write("runProgram/hello.sh", "#!/bin/sh\necho hello $1\n");
        new File("runProgram/hello.sh").setExecutable(true);
        // With the first flag false, the script in d runs with the argument. With it true, "echo"
        // runs as a command.
        assertEquals("hello you\n", f.RunFile(d, "hello.sh", "you", false, true));
        assertEquals("hi\n", f.RunFile(d, "echo", "hi", true, true));
        assertThrows(FileAccessFailed.class, () -> f.RunFile(d, "none.sh", "", false, true));
        Home.write("runProgram/noisy.sh", "#!/bin/sh\nhead -c 100000 /dev/zero >&2\necho done\n");
        new File("runProgram/noisy.sh").setExecutable(true);
        // The script writes 100000 bytes to standard error, more than a typical pipe buffer holds,
        // so RunFile returns only if it drains that stream while the script runs. The preemptive
        // timeout turns a hang into a failure. Standard output comes first, then the error text,
        // then a newline.
        String out = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> f.RunFile(d, "noisy.sh", "", false, true));
        assertEquals("done\n" + "\0".repeat(100000) + "\n", out);
    }

    @Test
    void configFiles() throws Exception {
        Home.fresh("configFiles");
        String[][][] c = config();
        c[1][2][6] = "value";
        f.CreateFile("configFiles/a", c);
        assertTrue(f.ConfigExists("@home/configFiles/a"));
        assertFalse(f.ConfigExists("@home/configFiles/b"));
        String[][][] read = f.ReadConfigv2("configFiles/a", config(), false);
        assertEquals("value", read[1][2][6]);
        // A config saved with no variables reads [0][4][0] back as " :variable:", and unset
        // entries such as [2][0][0] come back as empty strings.
        assertEquals(" :variable:", read[0][4][0]);
        assertEquals("", read[2][0][0]);
        assertEquals("value", f.CopyConfig(read, config())[1][2][6]);
    }

    @Test
    void preloadedConfigs() throws Exception {
        Home.fresh("preloadedConfigs");
        for (String n : new String[] {"a", "b"}) {
            String[][][] c = config();
            c[1][0][0] = n;
            f.SaveConfig("preloadedConfigs/" + n, c);
        }
        // Given a.cfg, PreloadConfigs loads both configs in that folder, which LoadedConfigs
        // counts as 2.
        f.PreloadConfigs("preloadedConfigs/a.cfg", 3);
        assertEquals(2, f.gi.LoadedConfigs);
        Home.fresh("preloadedConfigs");
        String dir = f.CorOS("@home/preloadedConfigs") + "/";
        // These reads pass true and use the absolute folder from CorOS. The name resolves with or
        // without ".cfg".
        assertEquals("a", f.ReadConfigv2(dir + "a.cfg", config(), true)[1][0][0]);
        assertEquals("b", f.ReadConfigv2(dir + "b", config(), true)[1][0][0]);
        // Slot 1 of the four-level loader array receives the config, and CopyConfigFromLoader
        // takes it back out of slot 1.
        String[][][][] loader = f.CopyConfigToLoader(f.ReadConfigv2(dir + "a", config(), true), new String[2][3][5][30], 1);
        assertEquals("a", f.CopyConfigFromLoader(config(), loader, 1)[1][0][0]);
    }

    @Test
    void homeConfigs() throws Exception {
        Home.fresh("homeConfigs/sub");
        String[][][] c = config();
        c[0][3][10] = "1";
        f.SaveConfig("homeConfigs/sub/home.cfg", c);
        f.SaveConfig("homeConfigs/other.cfg", config());
        // Row 0 holds the count, and rows 1 to n−1 hold a folder and a file name, joined here for
        // the search. Only configs whose [0][3][10] is "1" are expected in the list.
        String[][] found = f.GetHomeConfigs();
        int n = Integer.parseInt(found[0][0]);
        String[] names = new String[n];
        for (int i = 1; i < n; i++) names[i] = found[i][0] + found[i][1];
        assertTrue(Arrays.asList(names).contains("@home/homeConfigs/sub/home.cfg"), Arrays.toString(names));
        assertFalse(Arrays.asList(names).contains("@home/homeConfigs/other.cfg"));
    }

    @Test
    void returnArgument() throws Exception {
        Home.fresh("returnArgument");
        String[][][] c = config();
        c[1][0][0] = "6";
        c[1][1][1] = "1";
        c[1][2][6] = "plain";
        f.SaveConfig("returnArgument/r.cfg", c);
        assertEquals("plain", f.GetReturnArg("returnArgument/r.cfg", 3));
        c[1][2][12] = "speed";
        c[0][4][0] = " :variable:speed:variable:";
        c[0][4][1] = "0:variable:42:variable:";
        f.SaveConfig("returnArgument/r.cfg", c);
        // The names " :variable:speed:variable:" split into " " and "speed", so speed sits at
        // position 1, and position 1 of the values is "42". With [1][2][12] naming "speed", the
        // expected result is that value instead of the plain [1][2][6].
        assertEquals("42", f.GetReturnArg("returnArgument/r.cfg", 3));
    }

    @Test
    void runningLog() throws Exception {
        f.ClearRunningLog();
        String date = f.GetDateAndTime();
        assertEquals(21, date.length());
        f.Runninglog(date + " Config started(info)");
        f.Runninglog(date + " hello");
        assertEquals(date, f.ReturnRunninglogDate(false)[1]);
        assertEquals(date, f.ReturnRunninglogDate(true)[0]);
        assertNull(f.ReturnRunninglogDate(true)[1]);
        assertEquals("hello", f.SearchReturnRunninglogText(date));
        for (int i = 2; i < 200; i++) f.Runninglog(date + " line" + i);
        // 200 lines are logged by this point (two, plus 198 from the loop), and Runninglog2 should
        // appear only with the 201st.
        assertFalse(new File("Runninglog2").exists());
        f.Runninglog(date + " next");
        assertEquals(date + " next\n", Home.read("Runninglog2"));
        f.ClearRunningLog();
        assertFalse(new File("Runninglog1").exists());
    }

    @Test
    void clipboard() throws Exception {
        // xclip needs a running X display. The clipboard is filled outside Java so that
        // getClipBoard is checked against the system clipboard.
        Process p = new ProcessBuilder("xclip", "-selection", "clipboard").start();
        try (OutputStream in = p.getOutputStream()) {
            in.write("clip text".getBytes());
        }
        p.waitFor();
        assertEquals("clip text", f.getClipBoard());
    }

    @Test
    void recordSound() throws Exception {
        String d = Home.fresh("recordSound");
        f.RecordSound(d, "s.wav", "100");
        byte[] wav = Files.readAllBytes(Paths.get("recordSound/s.wav"));
        assertEquals("RIFF", new String(wav, 0, 4));
        assertTrue(wav.length > 1000);
        // Bytes 44 to 999 come after the 44-byte canonical WAV header. They must not all be zero,
        // so a silent recording fails.
        assertFalse(Arrays.equals(new byte[956], Arrays.copyOfRange(wav, 44, 1000)), "silence");
    }

    @Test
    void encryption() throws Exception {
        Home.fresh("encryption");
        Home.write("encryption/plain.txt", "secret text");
        SecretKey key = FileManipulator.generateSecretKey(128);
        f.encryptFile(key, "encryption/plain.txt", "encryption/enc", true);
        assertFalse(new File("encryption/plain.txt").exists());
        // ISO-8859-1 maps each byte to one character, so the search sees the raw file contents.
        assertFalse(new String(Files.readAllBytes(Paths.get("encryption/enc")), "ISO-8859-1").contains("secret"));
        f.decryptFile(key, "encryption/enc", "encryption/dec.txt", false);
        assertEquals("secret text", Home.read("encryption/dec.txt"));
    }

    @Test
    void sortFile() throws Exception {
        String d = Home.fresh("sortFile");
        Home.write("sortFile/in.txt", "pear\n\napple\nfig\n");
        f.SortFile(d, "in.txt", "out.txt", "", "");
        assertEquals("\napple\nfig\npear\n", Home.read("sortFile/out.txt"));
    }

    @Test
    void compareFiles() throws Exception {
        String d = Home.fresh("compareFiles");
        Home.write("compareFiles/a.txt", "one two\nred\nsame\n");
        Home.write("compareFiles/b.txt", "one three\nsame\nred\n");
        f.CompareFile(d, "a.txt", "b.txt", "diff.txt", "50", false, false);
        // At threshold "50", "one two" and "one three" share half their words and count as equal,
        // and lines that only moved are not reported, so no diff file is written. At "100", only
        // "one two" is reported.
        assertFalse(new File("compareFiles/diff.txt").exists());
        f.CompareFile(d, "a.txt", "b.txt", "diff2.txt", "100", false, false);
        assertEquals("one two\n", Home.read("compareFiles/diff2.txt"));
        String[] a = {"red", "Same"}, b = {"same", "red"};
        assertEquals(2, FileManipulator.compareArrays(a, b, 100, true, true).unequalStrings.length);
        assertEquals(0, FileManipulator.compareArrays(a, b, 100, true, false).unequalStrings.length);
        assertEquals(1, FileManipulator.compareArrays(a, b, 100, false, false).unequalStrings.length);
        // In the first pair two of four words match (50%); in the second pair only one matches
        // (25%).
        assertTrue(FileManipulator.areStringsEqual("a b c d", "a b x y", 50));
        assertFalse(FileManipulator.areStringsEqual("a b c d", "a x y z", 50));
    }
}
