// Stand-in for the app's recognition and media servers (not served here): picture-to-text through tesseract, the rest plain.
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Base64;
import java.util.UUID;

/**
 * Plain engines: object identification answers no candidates; certificate HD crop and ID-photo matting give the
 * uploaded image back (Base64); audio-to-text and watermark removal answer "makeSuccess" with nothing found;
 * picture-to-text answers the lines tesseract reads.
 */
public final class PlainEngines {
    private PlainEngines() {
    }

    /** /open/scan/task/object/identify/v2 */
    public static JsonObject identify(JsonObject req) {
        return EngineSupport.task(req, "[]");
    }

    /** /open/scan/task/file/cert/crop and the matting tasks: the image back, as Base64. */
    public static JsonObject imageBack(JsonObject req) throws IOException {
        return EngineSupport.task(req, Base64.getEncoder().encodeToString(EngineSupport.load(EngineSupport.param(req, "img"))));
    }

    /** /open/aitici/task/pic/extract/text: an ImageToTextBean. */
    public static JsonObject picToText(JsonObject req) throws IOException, InterruptedException {
        JsonArray words = new JsonArray();
        for (OcrEngine.TextLine line : OcrEngine.recognize(EngineSupport.load(EngineSupport.param(req, "picUrl")))) {
            JsonObject w = new JsonObject();
            w.addProperty("words", line.text.toString());
            words.add(w);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("logId", UUID.randomUUID().toString());
        bean.addProperty("taskStatus", "makeSuccess");
        bean.add("wordsResult", words);
        bean.addProperty("wordsResultNum", words.size());
        return bean;
    }

    /** /open/aitici/task/audio/extract/text and /open/aitici/task/water/mark/remove: done, nothing found. */
    public static JsonObject nothingFound(JsonObject req) {
        JsonObject bean = new JsonObject();
        bean.addProperty("taskStatus", "makeSuccess");
        bean.addProperty("content", "");
        return bean;
    }
}
