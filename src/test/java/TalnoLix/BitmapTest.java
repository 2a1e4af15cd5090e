/*
 * Exercises FileManipulator's bitmap calls on files in fresh folders and, when the folder and file
 * names are empty, on the in-memory image passed last. Colour strings hold red in the low byte:
 * RED "255" reads back as 0xff0000 and BLUE 16711680 as 0x0000ff. Regions use the two forms
 * Capture parses: x:y:width:height and x1'y1'x2'y2.
 */
package TalnoLix;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import TalnoLix.Tools.GUIIntermidiate;
import org.junit.jupiter.api.Test;

class BitmapTest {

    static final String RED = "255", BLUE = "16711680";

    FileManipulator f = new FileManipulator();
    /**
     * JUnit creates a new test instance for each method by default, so every test draws on its own
     * white 70×40 image.
     */
    BufferedImage white = white(70, 40);

    static BufferedImage white(int w, int h) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(0, 0, w, h);
        return image;
    }

    static int at(BufferedImage image, int x, int y) {
        return image.getRGB(x, y) & 0xffffff;
    }

    @Test
    void bitmapAndPixels() throws Exception {
        String d = Home.fresh("bitmapAndPixels");
        f.CreateBitmap(d, "b.bmp", "10", "8", RED);
        assertEquals(RED, f.ReadPixel(d, "b.bmp", "9", "7", false, false, null));
        f.WritePixel(d, "b.bmp", "3", "2", BLUE, false, false, false, null);
        assertEquals(BLUE, f.ReadPixel(d, "b.bmp", "3", "2", false, false, null));
        // With these flags set, the written pixel reads back at (5,5) through the same flags and
        // at (6,3) without the first one. Later reads and SaveLoadedImage work on the returned
        // image.
        BufferedImage image = f.WritePixel(d, "b.bmp", "5", "5", "0", true, true, true, ImageIO.read(new File("bitmapAndPixels/b.bmp")));
        assertEquals("0", f.ReadPixel("", "", "6", "3", false, true, image));
        assertEquals("0", f.ReadPixel("", "", "5", "5", true, true, image));
        f.SaveLoadedImage(d, "c.bmp", image);
        assertEquals("0", f.ReadPixel(d, "c.bmp", "5", "3", false, false, null));
    }

    @Test
    void shapes() throws Exception {
        f.WriteBitRectangle("", "", "2:2:6:6", RED, true, false, false, true, false, 0, 0, white);
        assertEquals(0xff0000, at(white, 7, 7));
        assertEquals(0xffffff, at(white, 9, 9));
        // Counting y from the bottom of the 40-pixel height turns 38 and 30 into 2 and 10, so the
        // outline's corners land at (20,2) and (30,10).
        f.WriteBitRectangle("", "", "20'38'30'30", BLUE, false, false, true, true, false, 0, 0, white);
        assertEquals(0x0000ff, at(white, 20, 2));
        assertEquals(0x0000ff, at(white, 30, 10));
        f.WriteBit3DRectangle("", "", "30:30:6:6", RED, true, false, false, true, true, white);
        assertEquals(0xff0000, at(white, 32, 32));
        // (14,34) is the middle of the 8×8 box at (10,30). The box corner (10,30) lies outside the
        // circle and stays white.
        f.WriteBitCircle("", "", "10:30:8:8", BLUE, true, false, true, false, white);
        assertEquals(0x0000ff, at(white, 14, 34));
        assertEquals(0xffffff, at(white, 10, 30));
        f.WriteBitLine("", "", "0'20'39'20", RED, false, true, white);
        assertEquals(0xff0000, at(white, 25, 20));
        f.WriteBitPoly("", "", "0:39:0:32", "8:32", BLUE, false, true, true, white);
        assertEquals(0x0000ff, at(white, 2, 35));
        assertEquals("Number of delimitors or type faulty ", assertThrows(Exception.class,
                () -> f.WriteBitRectangle("", "", "1:2:3", RED, true, false, false, true, false, 0, 0, white)).getMessage());
        assertThrows(Exception.class, () -> f.WriteBitCircle("", "", "1'2'3", RED, true, false, true, false, white));
    }

    @Test
    void textInBitmap() throws Exception {
        // The asserts expect ink in rows 10–29 above y 30 and none in rows 32–39, which fits y 30
        // serving as the baseline of "WW".
        f.WriteBitMapText("", "", "2:30:0:0", "Dialog:Plain:24:255", "WW", false, true, false, 0, 0, white);
        assertTrue(DocumentTest.inked(white, 10, 30));
        assertFalse(DocumentTest.inked(white, 32, 40));
    }

    @Test
    void imageInBitmap() throws Exception {
        String d = Home.fresh("imageInBitmap");
        f.CreateBitmap(d, "red.bmp", "4", "4", RED);
        // (12,12) is inked and (13,13) is white, so the 4×4 image covers 8 pixels starting at 5,
        // twice its size under 200:200.
        f.WriteImageX("", "", "5:5:200:200", "red.bmp", d, false, true, false, white);
        assertEquals(0xff0000, at(white, 12, 12));
        assertEquals(0xffffff, at(white, 13, 13));
        f.WriteImageXSize("", "", "20'20'30'25", "red.bmp", d, false, true, false, white);
        assertEquals(0xff0000, at(white, 29, 24));
        assertEquals(0xffffff, at(white, 29, 25));
    }

    @Test
    void button() throws Exception {
        // GUIIntermidiate's press and release state is static, so this test sets it first and
        // clears it at the end to leave other tests unaffected.
        GUIIntermidiate.JPanelXP = 20;
        GUIIntermidiate.JPanelYP = 15;
        GUIIntermidiate.JPanelPressed2 = false;
        GUIIntermidiate.JPanelReleased2 = false;
        // The results expected are 0 when not pressed and 1 when pressed. A release gives 2 only
        // if it falls inside the 50×20 button at (10,10), whose last column is 59, so X2R 60 falls
        // back to 1.
        assertEquals(0, f.WriteButton("On:Off:0:12", "x:x:" + RED, "10:10:50:20", true, false, false, true, false, "2", white));
        assertEquals(0xff0000, at(white, 50, 17));
        GUIIntermidiate.JPanelPressed2 = true;
        assertEquals(1, f.WriteButton("On:Off:0:12", "x:x:" + RED, "10:10:50:20", true, false, false, true, false, "2", white));
        GUIIntermidiate.JPanelReleased2 = true;
        GUIIntermidiate.JPanelX2R = 59;
        GUIIntermidiate.JPanelY2R = 29;
        assertEquals(2, f.WriteButton("On:Off:0:12", "x:x:" + RED, "10:10:50:20", true, false, false, true, false, "2", white));
        GUIIntermidiate.JPanelX2R = 60;
        assertEquals(1, f.WriteButton("On:Off:0:12", "x:x:" + RED, "10:10:50:20", true, false, false, true, false, "2", white));
        GUIIntermidiate.JPanelPressed2 = false;
        GUIIntermidiate.JPanelReleased2 = false;
        assertArrayEquals(new int[] {21, 24}, f.FindCenterButton("10:10:40:20", "Ok", "12"));
        assertArrayEquals(new int[] {21, 24}, f.FindCenterButton("50'30'10'10", "Ok", "12"));
        // The full form spans y 20–30 and contains (15,25). The x:y:width:height form starts at y
        // 30, so it does not.
        assertTrue(f.whitinCordinates(15, 25, "10'30'20'20", false, false));
        assertFalse(f.whitinCordinates(15, 25, "10:30:20:20", false, false));
    }

    @Test
    void partOfImage() throws Exception {
        String d = Home.fresh("partOfImage");
        BufferedImage src = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        // x*10 stays below 2560, so every pixel gets its own colour and copied positions can be
        // checked exactly.
        for (int x = 0; x < 20; x++)
            for (int y = 0; y < 20; y++) src.setRGB(x, y, x * 10 + y * 2560);
        ImageIO.write(src, "BMP", new File("partOfImage/src.bmp"));
        BufferedImage part = f.CopyPartImage(d, "src.bmp", d, "part.bmp", "2:3:4:5", false, false, false, null);
        assertEquals(4, part.getWidth());
        assertEquals(5, part.getHeight());
        assertEquals(at(src, 2, 3), at(part, 0, 0));
        assertEquals(at(src, 5, 7), at(ImageIO.read(new File("partOfImage/part.bmp")), 3, 4));
        // Normalising 6'8'2'3 gives left 2, top 3, width 4 and height 5, the same region as
        // 2:3:4:5.
        part = f.CopyPartImage(d, "src.bmp", d, "", "6'8'2'3", true, true, false, src);
        assertEquals(4, part.getWidth());
        assertEquals(at(src, 2, 3), at(part, 0, 0));
        // Counted from the bottom of the 20-pixel image, y 17 becomes 3, so the copy again starts
        // at (2,3).
        part = f.CopyPartImage(d, "src.bmp", d, "", "2:17:4:5", true, true, true, src);
        assertEquals(at(src, 2, 3), at(part, 0, 0));
    }
}
