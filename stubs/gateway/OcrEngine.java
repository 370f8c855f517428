// Stand-in for the app's OCR and card-recognition server (not served here): hands the uploaded image on to Debian's tesseract.
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * /open/scan/task/ocr/identify/v2 answers an OcrResultBean (doc_num, type, region[0].regions: one per recognised line,
 * each with lines[0] of boundingBox "x1,y1,...,x4,y4", words, words_info); the table recognition (functionId 9005)
 * adds "excel", an .xls workbook (Base64) with one line a row. A PDF is read page by page. /open/scan/task/card/scan/v2
 * answers a ZhengjianBean whose item_list holds the recognised lines.
 */
public final class OcrEngine {
    private OcrEngine() {
    }

    /** One recognised line: its text and its box (left, top, right, bottom). */
    public static final class TextLine {
        public final StringBuilder text = new StringBuilder();
        public int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right, bottom;
        public final JsonArray words = new JsonArray();
    }

    public static JsonObject identify(JsonObject req) throws IOException, InterruptedException {
        List<TextLine> lines = recognizePages(EngineSupport.load(EngineSupport.param(req, "img")));
        // The result pages break the text between regions, so each line is a region of its own.
        JsonArray regions = new JsonArray();
        for (TextLine line : lines) {
            JsonObject l = new JsonObject();
            l.addProperty("boundingBox", line.left + "," + line.top + "," + line.right + "," + line.top + ","
                    + line.right + "," + line.bottom + "," + line.left + "," + line.bottom);
            l.addProperty("words", line.text.toString());
            l.add("words_info", line.words);
            l.addProperty("isSelect", 0);
            JsonArray jsonLines = new JsonArray();
            jsonLines.add(l);
            JsonObject regionX = new JsonObject();
            regionX.add("lines", jsonLines);
            regions.add(regionX);
        }
        JsonObject region = new JsonObject();
        region.add("regions", regions);
        JsonArray regionList = new JsonArray();
        regionList.add(region);
        JsonObject bean = new JsonObject();
        bean.addProperty("doc_num", 1);
        bean.addProperty("type", 0);
        bean.add("region", regionList);
        if ("9005".equals(EngineSupport.param(req, "functionId"))) bean.addProperty("excel", Base64.getEncoder().encodeToString(workbook(lines)));
        return EngineSupport.task(req, bean.toString());
    }

    /** An .xls workbook with one recognised line a row. */
    static byte[] workbook(List<TextLine> lines) throws IOException {
        try (HSSFWorkbook book = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = book.createSheet();
            for (int i = 0; i < lines.size(); i++) sheet.createRow(i).createCell(0).setCellValue(lines.get(i).text.toString());
            book.write(out);
            return out.toByteArray();
        }
    }

    /** The lines of an image, or of each page of a PDF in turn (pages drawn by Debian's ghostscript). */
    public static List<TextLine> recognizePages(byte[] file) throws IOException, InterruptedException {
        if (!new String(file, 0, Math.min(5, file.length), StandardCharsets.ISO_8859_1).equals("%PDF-")) return recognize(file);
        File dir = Files.createTempDirectory("ocr-pages").toFile();
        try {
            File pdf = new File(dir, "in.pdf");
            Files.write(pdf.toPath(), file);
            Process p = new ProcessBuilder("gs", "-q", "-dSAFER", "-dBATCH", "-dNOPAUSE", "-sDEVICE=png16m", "-r200",
                    "-sOutputFile=" + new File(dir, "page-%04d.png").getPath(), pdf.getPath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (p.waitFor() != 0) throw new IOException("ghostscript failed");
            File[] pages = dir.listFiles((d, name) -> name.startsWith("page-"));
            java.util.Arrays.sort(pages);
            List<TextLine> lines = new ArrayList<>();
            for (File page : pages) lines.addAll(recognize(Files.readAllBytes(page.toPath())));
            return lines;
        } finally {
            for (File f : dir.listFiles()) f.delete();
            dir.delete();
        }
    }

    public static JsonObject cardScan(JsonObject req) throws IOException, InterruptedException {
        List<TextLine> lines = recognize(EngineSupport.load(EngineSupport.param(req, "img")));
        JsonArray items = new JsonArray();
        int n = 0;
        for (TextLine line : lines) {
            JsonObject item = new JsonObject();
            item.addProperty("confidence", 1.0);
            item.addProperty("description", line.text.toString());
            item.addProperty("key", "line" + (n++));
            JsonArray pos = new JsonArray();
            pos.add(line.left);
            pos.add(line.top);
            pos.add(line.right - line.left);
            pos.add(line.bottom - line.top);
            item.add("position", pos);
            item.addProperty("value", line.text.toString());
            items.add(item);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("image_angle", 0);
        bean.add("item_list", items);
        bean.addProperty("rotated_image_height", 0);
        bean.addProperty("rotated_image_width", 0);
        bean.addProperty("type", EngineSupport.param(req, "scanType"));
        bean.addProperty("type_description", "");
        return EngineSupport.task(req, bean.toString());
    }

    /** Runs tesseract (Chinese and English) and groups its TSV words into lines, in reading order. */
    public static List<TextLine> recognize(byte[] image) throws IOException, InterruptedException {
        File in = File.createTempFile("ocr", ".img");
        try {
            Files.write(in.toPath(), image);
            Process p = new ProcessBuilder("tesseract", in.getPath(), "stdout", "-l", "chi_sim+eng", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("tesseract failed");
            return parseTsv(tsv);
        } finally {
            in.delete();
        }
    }

    /** TSV columns: level page block par line word left top width height conf text; level 5 rows are words. */
    public static List<TextLine> parseTsv(String tsv) {
        Map<String, TextLine> lines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !"5".equals(c[0])) continue;
            String word = c[11].trim();
            if (word.isEmpty()) continue;
            String key = c[1] + "/" + c[2] + "/" + c[3] + "/" + c[4];
            TextLine line = lines.computeIfAbsent(key, k -> new TextLine());
            int left = Integer.parseInt(c[6]), top = Integer.parseInt(c[7]);
            int right = left + Integer.parseInt(c[8]), bottom = top + Integer.parseInt(c[9]);
            // Chinese words are not separated by spaces; Latin words are.
            if (line.text.length() > 0 && isLatin(line.text.charAt(line.text.length() - 1)) && isLatin(word.charAt(0))) {
                line.text.append(' ');
            }
            line.text.append(word);
            line.left = Math.min(line.left, left);
            line.top = Math.min(line.top, top);
            line.right = Math.max(line.right, right);
            line.bottom = Math.max(line.bottom, bottom);
            JsonObject w = new JsonObject();
            w.addProperty("boundingBox", left + "," + top + "," + right + "," + top + "," + right + "," + bottom + "," + left + "," + bottom);
            w.addProperty("word", word);
            line.words.add(w);
        }
        return new ArrayList<>(lines.values());
    }

    private static boolean isLatin(char ch) {
        return ch < 0x2E80;
    }
}
