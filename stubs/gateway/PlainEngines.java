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
 * Plain engines: object identification answers the picture's main colours as candidates; certificate HD crop and ID-photo matting give the
 * uploaded image back (Base64); watermark removal answers a readable MP4 link as its own clean video (audio-to-text is
 * SpeechEngine's); picture-to-text answers the lines tesseract reads; ID-photo body/head segmentation cuts a person from a plain background and face
 * detection finds one upright face at fixed shares of the image.
 */
public final class PlainEngines {
    private PlainEngines() {
    }

    /** Colour names for identify, by hue sector (0-359) start: red, orange, yellow, green, cyan, blue, purple, red again. */
    private static final int[] HUE_STARTS = {0, 15, 45, 70, 170, 200, 260, 345};
    private static final String[][] HUE_NAMES = {{"红色", "Red"}, {"橙色", "Orange"}, {"黄色", "Yellow"}, {"绿色", "Green"}, {"青色", "Cyan"}, {"蓝色", "Blue"}, {"紫色", "Purple"}, {"红色", "Red"}};

    /**
     * /open/scan/task/object/identify/v2 ("img"): the picture's colours as candidates, the most of the picture first
     * (up to three, each at least 5% of it): named after the colour, the share as the score, a plain description.
     */
    public static JsonObject identify(JsonObject req) throws IOException {
        BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(EngineSupport.load(EngineSupport.param(req, "img"))));
        java.util.Map<String, String> english = new java.util.HashMap<>();
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        int step = Math.max(1, (int) Math.sqrt((double) img.getWidth() * img.getHeight() / 250_000)), total = 0;
        for (int y = 0; y < img.getHeight(); y += step) for (int x = 0; x < img.getWidth(); x += step) {
            int rgb = img.getRGB(x, y);
            float[] hsb = java.awt.Color.RGBtoHSB(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff, null);
            String[] name;
            if (hsb[2] < 0.2f) name = new String[] {"黑色", "Black"};
            else if (hsb[1] < 0.2f) name = hsb[2] > 0.8f ? new String[] {"白色", "White"} : new String[] {"灰色", "Grey"};
            else {
                int hue = (int) (hsb[0] * 360), i = HUE_STARTS.length - 1;
                while (hue < HUE_STARTS[i]) i--;
                name = HUE_NAMES[i];
            }
            english.put(name[0], name[1]);
            counts.merge(name[0], 1, Integer::sum);
            total++;
        }
        JsonArray candidates = new JsonArray();
        java.util.List<java.util.Map.Entry<String, Integer>> byShare = new java.util.ArrayList<>(counts.entrySet());
        byShare.sort((a, b) -> b.getValue() - a.getValue());
        for (java.util.Map.Entry<String, Integer> colour : byShare.subList(0, Math.min(3, byShare.size()))) {
            float share = (float) colour.getValue() / total;
            if (share < 0.05f) break;
            JsonObject baike = new JsonObject();
            baike.addProperty("description", "图片中约" + Math.round(share * 100) + "%是" + colour.getKey() + "。");
            baike.addProperty("baikeUrl", "");
            baike.addProperty("imageUrl", "");
            JsonObject candidate = new JsonObject();
            candidate.addProperty("name", colour.getKey() + "物体");
            candidate.addProperty("nameEn", english.get(colour.getKey()) + " object");
            candidate.addProperty("score", Math.round(share * 1000) / 1000f);
            candidate.add("baikeInfo", baike);
            candidates.add(candidate);
        }
        return EngineSupport.task(req, candidates.toString());
    }

    /** /open/scan/task/file/cert/crop and the matting tasks: the image back, as Base64. */
    public static JsonObject imageBack(JsonObject req) throws IOException {
        return EngineSupport.task(req, Base64.getEncoder().encodeToString(EngineSupport.load(EngineSupport.param(req, "img"))));
    }

    /**
     * /open/face/make/auth ("imageUrl", "segType" body or head): an AliPosBean, the person cut from a plain background. The
     * background is what joins the border in the top-left corner's colour (a fill from the border, colour and alpha near);
     * it becomes clear. body: the whole picture so cut (a Base64 PNG) with the box of what is kept; head: the kept rows from
     * the top down to the first as wide as 0.6 of the box (the shoulders), cropped to their box, with that box.
     */
    public static JsonObject cutOut(JsonObject req) throws IOException {
        BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(EngineSupport.load(EngineSupport.param(req, "imageUrl"))));
        int w = img.getWidth(), h = img.getHeight(), n = 0;
        int[] rgb = img.getRGB(0, 0, w, h, null, 0, w), stack = new int[w * h], rowLeft = new int[h], rowRight = new int[h];
        boolean[] clear = new boolean[w * h];
        for (int p = 0; p < w * h; p++) {
            if ((p % w == 0 || p % w == w - 1 || p < w || p >= w * (h - 1)) && near(rgb[p], rgb[0])) {
                clear[p] = true;
                stack[n++] = p;
            }
        }
        while (n > 0) {
            int p = stack[--n];
            for (int q : new int[] {p % w > 0 ? p - 1 : -1, p % w < w - 1 ? p + 1 : -1, p - w, p + w}) {
                if (q >= 0 && q < w * h && !clear[q] && near(rgb[q], rgb[0])) {
                    clear[q] = true;
                    stack[n++] = q;
                }
            }
        }
        java.util.Arrays.fill(rowLeft, w);
        java.util.Arrays.fill(rowRight, -1);
        for (int p = 0; p < w * h; p++) {
            if (clear[p]) rgb[p] = 0;
            else {
                rowLeft[p / w] = Math.min(rowLeft[p / w], p % w);
                rowRight[p / w] = Math.max(rowRight[p / w], p % w);
            }
        }
        int top = 0, bottom = h - 1, left = w, right = -1;
        while (top < h - 1 && rowRight[top] < 0) top++;
        while (bottom > top && rowRight[bottom] < 0) bottom--;
        for (int y = top; y <= bottom; y++) {
            left = Math.min(left, rowLeft[y]);
            right = Math.max(right, rowRight[y]);
        }
        BufferedImage cut = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        cut.setRGB(0, 0, w, h, rgb, 0, w);
        if ("head".equals(EngineSupport.param(req, "segType"))) {
            int end = top, bodyWidth = right - left + 1;
            while (end <= bottom && rowRight[end] - rowLeft[end] + 1 < 0.6 * bodyWidth) end++;
            bottom = Math.max(top, end - 1);
            left = w;
            right = -1;
            for (int y = top; y <= bottom; y++) {
                left = Math.min(left, rowLeft[y]);
                right = Math.max(right, rowRight[y]);
            }
            cut = cut.getSubimage(left, top, right - left + 1, bottom - top + 1);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(cut, "png", png);
        JsonObject bean = new JsonObject();
        bean.addProperty("base64Img", Base64.getEncoder().encodeToString(png.toByteArray()));
        bean.addProperty("x", left);
        bean.addProperty("y", top);
        bean.addProperty("width", right - left + 1);
        bean.addProperty("height", bottom - top + 1);
        return bean;
    }

    /** Two ARGB colours within 60 of each other, summed over alpha, red, green and blue. */
    private static boolean near(int a, int b) {
        int d = 0;
        for (int shift = 0; shift < 32; shift += 8) d += Math.abs((a >>> shift & 0xff) - (b >>> shift & 0xff));
        return d <= 60;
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
