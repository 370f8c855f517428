/*
 * Scales each RGB channel of every pixel by a per-pixel noise value. The values come either from a
 * fixed map or from a NoiseSource, which generates a new map sized to the image on each apply.
 */
package noise;

import imagefilter.ImageFilter;
import imagefilter.PixelBuffer;

public class NoiseShadeFilter implements ImageFilter {

    public float[][] map;
    public NoiseSource source = null;
    public double shade = 0.5;
    public double light = 0.5;

    public NoiseShadeFilter(float[][] map) {
        this.map = map;
    }

    public NoiseShadeFilter(NoiseSource source) {
        this.source = source;
    }

    public NoiseShadeFilter(float[][] map, double shade, double light) {
        this.map = map;
        this.shade = Math.max(0.0, Math.min(1.0, shade));
        this.light = Math.max(0.0, Math.min(1.0, light));
    }

    public NoiseShadeFilter(NoiseSource source, double shade, double light) {
        this.source = source;
        this.shade = Math.max(0.0, Math.min(1.0, shade));
        this.light = Math.max(0.0, Math.min(1.0, light));
    }

    @Override
    public PixelBuffer apply(PixelBuffer pb) {
        int w = pb.getWidth();
        int h = pb.getHeight();

        if (source != null) {
            this.map = source.generate(w, h);
        }

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The map is indexed [row][column] and must cover the whole image.
                double noise = map[y][x];
                int r = pb.getRed(x, y);
                int g = pb.getGreen(x, y);
                int b = pb.getBlue(x, y);
                // Each channel becomes c·(light + shade·noise). With the defaults, c=200 stays 200
                // at noise 1 and drops to 100 at noise 0.
                byte newR = (byte) Math.min(255, light * r + shade * r * noise);
                byte newG = (byte) Math.min(255, light * g + shade * g * noise);
                byte newB = (byte) Math.min(255, light * b + shade * b * noise);
                pb.setRgb(x, y, newR, newG, newB);
            }
        }
        return pb;
    }
}
