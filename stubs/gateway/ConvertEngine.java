// Stand-in for the app's document-conversion server (not served here): converts with Apache POI and OpenPDF.
package gateway;

import com.google.gson.JsonObject;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.FontSelector;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import static org.apache.poi.xwpf.usermodel.Document.PICTURE_TYPE_JPEG;
import static org.apache.poi.xwpf.usermodel.Document.PICTURE_TYPE_PNG;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

/**
 * /open/scan/task/file/conversion/v2 ("fileUrl", "convertType"): result is the converted file as Base64. Text is
 * carried over (Word paragraphs, Excel rows, PDF page text, or the recognised lines of a PDF's page images); imgToWord
 * puts the image in a Word file.
 */
public final class ConvertEngine {
    private static final String FONT = "/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf";

    private ConvertEngine() {
    }

    public static JsonObject convert(JsonObject req) throws IOException {
        String type = EngineSupport.param(req, "convertType");
        byte[] in = EngineSupport.load(EngineSupport.param(req, "fileUrl"));
        byte[] out;
        switch (type == null ? "" : type) {
            case "wordToPdf": out = pdf(wordLines(in)); break;
            case "excelToPdf": out = pdf(excelLines(in)); break;
            case "pdfToWord": out = word(pdfLines(in)); break;
            case "pdfToExcel": out = excel(pdfLines(in)); break;
            case "pdfToPpt": out = slides(pdfLines(in)); break;
            case "imgToWord": out = imageWord(in); break;
            default: throw new IOException("unknown convertType " + type);
        }
        return EngineSupport.task(req, Base64.getEncoder().encodeToString(out));
    }

    static List<String> wordLines(byte[] docx) throws IOException {
        List<String> lines = new ArrayList<>();
        try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(docx))) {
            for (XWPFParagraph p : doc.getParagraphs()) lines.add(p.getText());
        }
        return lines;
    }

    static List<String> excelLines(byte[] xlsx) throws IOException {
        List<String> lines = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (Workbook book = WorkbookFactory.create(new ByteArrayInputStream(xlsx))) {
            for (Sheet sheet : book) {
                for (Row row : sheet) {
                    StringBuilder sb = new StringBuilder();
                    for (Cell cell : row) {
                        if (sb.length() > 0) sb.append('\t');
                        sb.append(formatter.formatCellValue(cell));
                    }
                    lines.add(sb.toString());
                }
            }
        }
        return lines;
    }

    /** The text lines of a PDF; a PDF of page images only (photos made into a PDF) is read with the OCR engine. */
    static List<String> pdfLines(byte[] pdf) throws IOException {
        List<String> lines = new ArrayList<>();
        PdfReader reader = new PdfReader(pdf);
        try {
            PdfTextExtractor extractor = new PdfTextExtractor(reader);
            for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                for (String line : extractor.getTextFromPage(page).split("\n")) lines.add(line);
            }
        } finally {
            reader.close();
        }
        if (lines.stream().allMatch(line -> line.trim().isEmpty())) {
            lines.clear();
            try {
                for (OcrEngine.TextLine line : OcrEngine.recognizePages(pdf)) lines.add(line.text.toString());
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        return lines;
    }

    static byte[] pdf(List<String> lines) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document doc = new Document();
        PdfWriter.getInstance(doc, out);
        doc.open();
        FontSelector fonts = new FontSelector();
        fonts.addFont(new Font());
        fonts.addFont(new Font(BaseFont.createFont(FONT, BaseFont.IDENTITY_H, BaseFont.EMBEDDED)));
        for (String line : lines) doc.add(new Paragraph(fonts.process(line)));
        doc.close();
        return out.toByteArray();
    }

    static byte[] word(List<String> lines) throws IOException {
        try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String line : lines) doc.createParagraph().createRun().setText(line);
            doc.write(out);
            return out.toByteArray();
        }
    }

    static byte[] excel(List<String> lines) throws IOException {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = book.createSheet();
            for (int i = 0; i < lines.size(); i++) sheet.createRow(i).createCell(0).setCellValue(lines.get(i));
            book.write(out);
            return out.toByteArray();
        }
    }

    static byte[] slides(List<String> lines) throws IOException {
        try (XMLSlideShow show = new XMLSlideShow(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSLFTextBox box = show.createSlide().createTextBox();
            box.setAnchor(new java.awt.Rectangle(20, 20, 680, 500));
            box.setText(String.join("\n", lines));
            show.write(out);
            return out.toByteArray();
        }
    }

    static byte[] imageWord(byte[] image) throws IOException {
        try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(image));
            int w = img == null ? 400 : img.getWidth(), h = img == null ? 300 : img.getHeight();
            double scale = Math.min(1.0, 450.0 / w);
            try {
                doc.createParagraph().createRun().addPicture(new ByteArrayInputStream(image), (image.length > 0 && image[0] == (byte) 0x89) ? PICTURE_TYPE_PNG : PICTURE_TYPE_JPEG, "image",
                        org.apache.poi.util.Units.toEMU(w * scale), org.apache.poi.util.Units.toEMU(h * scale));
            } catch (org.apache.poi.openxml4j.exceptions.InvalidFormatException e) {
                throw new IOException(e);
            }
            doc.write(out);
            return out.toByteArray();
        }
    }
}
