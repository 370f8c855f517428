// Stand-in for the app's recognition and media servers (not served here): picture-to-text through tesseract, the rest plain.
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.UUID;

/**
 * Plain engines: object identification answers no candidates; certificate HD crop and ID-photo matting give the
 * uploaded image back (Base64); watermark removal answers a readable MP4 link as its own clean video (audio-to-text is
 * SpeechEngine's); picture-to-text answers the lines tesseract reads; ID-photo body/head segmentation cuts out the whole image and face
 * detection finds one upright face at fixed shares of the image.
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

    /** /open/face/make/auth ("imageUrl", "segType" body or head): an AliPosBean, the whole image cut out (a Base64 PNG) with its box. */
    public static JsonObject cutOut(JsonObject req) throws IOException {
        BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(EngineSupport.load(EngineSupport.param(req, "imageUrl"))));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        JsonObject bean = new JsonObject();
        bean.addProperty("base64Img", Base64.getEncoder().encodeToString(png.toByteArray()));
        bean.addProperty("x", 0);
        bean.addProperty("y", 0);
        bean.addProperty("width", img.getWidth());
        bean.addProperty("height", img.getHeight());
        return bean;
    }

    /**
     * /open/face/hair/detect/key/points/ali ("imageUrl"): a FaceBean with one upright face (pose 0, 0, 0) and 105
     * landmarks as x, y pairs, all at the face centre except 56 (brow), 98 (chin) and 101/102 (eyes).
     */
    public static JsonObject faceKeyPoints(JsonObject req) throws IOException {
        BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(EngineSupport.load(EngineSupport.param(req, "imageUrl"))));
        float w = img.getWidth(), h = img.getHeight();
        float[] points = new float[105 * 2];
        for (int i = 0; i < 105; i++) {
            points[2 * i] = w / 2;
            points[2 * i + 1] = h * 0.4f;
        }
        points[2 * 56 + 1] = h * 0.3f;
        points[2 * 98 + 1] = h * 0.5f;
        points[2 * 101] = w * 0.4f;
        points[2 * 102] = w * 0.6f;
        JsonArray landmarks = new JsonArray();
        for (float p : points) landmarks.add(p);
        JsonArray pose = new JsonArray();
        for (int i = 0; i < 3; i++) pose.add(0f);
        JsonObject bean = new JsonObject();
        bean.addProperty("faceCount", 1);
        bean.add("landmarks", landmarks);
        bean.add("poseList", pose);
        return bean;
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

    /**
     * /open/aitici/task/water/mark/remove ("content", the shared link): a ParseLinkBean. A link to an MP4 video the
     * stand-in can read ("ftyp" at byte 4) is its own clean video: url and music (the sound it carries) the link, title
     * its file name. Anything else finds nothing (no url).
     */
    public static JsonObject removeWatermark(JsonObject req) {
        String link = EngineSupport.param(req, "content");
        JsonObject bean = new JsonObject();
        try {
            byte[] video = EngineSupport.load(link);
            if (video.length > 8 && new String(video, 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("ftyp")) {
                bean.addProperty("title", link.substring(link.lastIndexOf('/') + 1));
                bean.addProperty("url", link);
                bean.addProperty("music", link);
            }
        } catch (IOException | IllegalArgumentException e) {
            // not a file the stand-in can read: nothing found
        }
        return bean;
    }
}
