// Stand-in for the app's photo-counting server (not served here): counts the separate dark blobs of the uploaded image.
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/** /open/scan/task/takepictures/count/v2: result is a JSON list of CountResult {location{left,top,width,height}, name, score}. */
public final class CountEngine {
    private CountEngine() {
    }

    public static JsonObject count(JsonObject req) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(EngineSupport.load(EngineSupport.param(req, "img"))));
        if (image == null) throw new IOException("not an image");
        String name = EngineSupport.param(req, "countType");
        JsonArray out = new JsonArray();
        for (int[] box : blobs(image)) {
            JsonObject location = new JsonObject();
            location.addProperty("left", box[0]);
            location.addProperty("top", box[1]);
            location.addProperty("width", box[2]);
            location.addProperty("height", box[3]);
            JsonObject result = new JsonObject();
            result.add("location", location);
            result.addProperty("name", name == null ? "" : name);
            result.addProperty("score", 0.99);
            out.add(result);
        }
        return EngineSupport.task(req, out.toString());
    }

    /**
     * Boxes (left, top, width, height) of the 8-connected dark regions: pixels darker than the Otsu threshold of the
     * image. Regions smaller than 1/20000 of the image (at least 4 pixels) are noise and left out.
     */
    public static List<int[]> blobs(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] gray = new int[w * h];
        int[] histogram = new int[256];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int alpha = rgb >>> 24;
                int g = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
                // Transparent pixels count as background (white).
                g = (g * alpha + 255 * (255 - alpha)) / 255;
                gray[y * w + x] = g;
                histogram[g]++;
            }
        }
        int threshold = otsu(histogram, w * h);
        int minArea = Math.max(4, w * h / 20000);
        boolean[] seen = new boolean[w * h];
        List<int[]> boxes = new ArrayList<>();
        int[] stack = new int[w * h];
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || gray[start] > threshold) continue;
            int top = 0, area = 0;
            int minX = w, minY = h, maxX = -1, maxY = -1;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int p = stack[--top];
                int px = p % w, py = p / w;
                area++;
                minX = Math.min(minX, px);
                maxX = Math.max(maxX, px);
                minY = Math.min(minY, py);
                maxY = Math.max(maxY, py);
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = px + dx, ny = py + dy;
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                        int q = ny * w + nx;
                        if (!seen[q] && gray[q] <= threshold) {
                            seen[q] = true;
                            stack[top++] = q;
                        }
                    }
                }
            }
            if (area >= minArea) boxes.add(new int[] {minX, minY, maxX - minX + 1, maxY - minY + 1});
        }
        return boxes;
    }

    /** Otsu's threshold: the grey level that best separates dark from light; an even image has no dark part (-1). */
    static int otsu(int[] histogram, int total) {
        long sum = 0;
        for (int i = 0; i < 256; i++) sum += (long) i * histogram[i];
        long sumBack = 0;
        int weightBack = 0, best = -1;
        double bestVar = 0;
        for (int t = 0; t < 256; t++) {
            weightBack += histogram[t];
            if (weightBack == 0) continue;
            int weightFore = total - weightBack;
            if (weightFore == 0) break;
            sumBack += (long) t * histogram[t];
            double meanBack = (double) sumBack / weightBack;
            double meanFore = (double) (sum - sumBack) / weightFore;
            double between = (double) weightBack * weightFore * (meanBack - meanFore) * (meanBack - meanFore);
            if (between > bestVar) {
                bestVar = between;
                best = t;
            }
        }
        return best;
    }
}
