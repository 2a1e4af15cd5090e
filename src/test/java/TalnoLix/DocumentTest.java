/*
 * Covers PDF text reading, help-page extraction, and Excel cells, rows and columns. pdf builds the
 * test documents with PDFBox, one page per argument and one line per newline, 14 points apart.
 * inked reports whether any non-white pixel lies within a band of rows.
 */
package TalnoLix;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.jupiter.api.Test;

class DocumentTest {

    FileManipulator f = new FileManipulator();

    static void pdf(String file, String... pages) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            for (String text : pages) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream s = new PDPageContentStream(doc, page)) {
                    s.beginText();
                    s.setFont(PDType1Font.HELVETICA, 12);
                    s.setLeading(14);
                    s.newLineAtOffset(50, 700);
                    for (String line : text.split("\n")) {
                        s.showText(line);
                        s.newLine();
                    }
                    s.endText();
                }
            }
            doc.save(file);
        }
    }

    /**
     * Scans rows y1 to y2−1 and masks off alpha before comparing with white.
     */
    static boolean inked(BufferedImage image, int y1, int y2) {
        for (int y = y1; y < y2; y++)
            for (int x = 0; x < image.getWidth(); x++)
                if ((image.getRGB(x, y) & 0xffffff) != 0xffffff) return true;
        return false;
    }

    @Test
    void pdfText() throws Exception {
        String d = Home.fresh("pdfText");
        pdf("pdfText/t.pdf", "page one", "page two");
        String all = f.ReadPDF(d, "t.pdf", "0", "0");
        assertTrue(all.contains("page one") && all.contains("page two"), all);
        // Page numbers start at 1 and the range is inclusive, so "2","2" yields only the second
        // page.
        assertEquals("page two", f.ReadPDF(d, "t.pdf", "2", "2").trim());
    }

    @Test
    void helpPage() throws Exception {
        Home.fresh("Help");
        pdf("Help/topic.pdf", "Name: relay\nEnd:");
        // The two text lines are expected as two inked bands in the returned image, at rows 4–12
        // and 17–25, with nothing drawn from row 30 onward.
        BufferedImage image = f.ExtractHelpPDF("topic");
        assertEquals("Name: relay\nEnd:\n", Home.read("Help.txt"));
        assertTrue(inked(image, 4, 13));
        assertTrue(inked(image, 17, 26));
        assertFalse(inked(image, 30, 60), "a line after the last one was drawn");
        assertTrue(new File("Help.bmp").exists());
    }

    @Test
    void excelCell() throws Exception {
        String d = Home.fresh("excelCell");
        f.CreateExcel(d, "x.xlsx", "Sheet");
        f.WriteExcel(d, "x.xlsx", "2", "3", "line\nbreak");
        f.WriteExcel(d, "x.xlsx", "1", "1", "7");
        // Passing true strips the line break. A numeric string is stored as a number and reads
        // back as "7.0".
        assertEquals("linebreak", f.ReadExcel(d, "x.xlsx", "2", "3", true));
        assertEquals("7.0", f.ReadExcel(d, "x.xlsx", "1", "1", false));
    }

    @Test
    void excelColumnAndRow() throws Exception {
        String d = Home.fresh("excelColumnAndRow");
        f.CreateExcel(d, "x.xlsx", "Sheet");
        for (String r : new String[] {"1", "2", "3"}) f.WriteExcel(d, "x.xlsx", r, "1", "A" + r);
        f.WriteExcel(d, "x.xlsx", "2", "2", "B2");
        f.WriteExcel(d, "x.xlsx", "2", "3", "5");
        assertEquals("A1\nA2\nA3\n", f.MultiReadExcelCol(d, "x.xlsx", "1", "1", false));
        // Reading starts at the given row, here row 3, and runs down the column.
        assertEquals("A3\n", f.MultiReadExcelCol(d, "x.xlsx", "3", "1", false));
        assertEquals("A2\nB2\n5.0\n", f.MultiReadExcelRow(d, "x.xlsx", "2", "1", false));
        assertEquals("B2\n5.0\n", f.MultiReadExcelRow(d, "x.xlsx", "2", "2", false));
        // Column 4 holds no cells, and that is reported as a NullPointerException carrying "column
        // empty".
        assertEquals("column empty", assertThrows(NullPointerException.class,
                () -> f.MultiReadExcelCol(d, "x.xlsx", "1", "4", false)).getMessage());
        f.CreateExcel(d, "y.xlsx", "Sheet");
        f.WriteExcel(d, "y.xlsx", "2", "1", "A2");
        // A missing cell above the first written one still produces an empty line.
        assertEquals("\nA2\n", f.MultiReadExcelCol(d, "y.xlsx", "1", "1", false));
    }

    @Test
    void excelWrite() throws Exception {
        String d = Home.fresh("excelWrite");
        f.CreateExcel(d, "x.xlsx", "Sheet");
        // Cells written by WriteExcel_ and by WriteExcel read back the same way.
        f.WriteExcel_(d, "x.xlsx", "4", "2", "old way");
        f.WriteExcel(d, "x.xlsx", "4", "3", "2.5");
        assertEquals("old way", f.ReadExcel(d, "x.xlsx", "4", "2", false));
        assertEquals("2.5", f.ReadExcel(d, "x.xlsx", "4", "3", false));
    }
}
