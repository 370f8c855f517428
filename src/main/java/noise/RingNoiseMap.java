/*
 * Draws concentric rings around the image centre. Each pixel's size-relative distance from the
 * centre is perturbed by low-amplitude fractal noise. The result goes through a sine, and its
 * absolute value is kept in [0, 1].
 */
package noise;

import imagefilter.RandomUtil;

/**
 * Ring noise từ trung tâm ảnh.
 */
public class RingNoiseMap implements NoiseSource {

    public FractalNoise fractal = new FractalNoise(0.03125, 0.05, 0.5, 8);
    public int seed;
    public double frequency = 12.0; // số vòng tròn

    public RingNoiseMap() {
        reseed();
    }

    public RingNoiseMap(double frequency) {
        // The ring frequency is clamped to at least 3.
        this.frequency = Math.max(3.0, frequency);
        reseed();
    }

    @Override
    public void reseed() {
        this.seed = RandomUtil.randomInt(1, 5000);
    }

    @Override
    public float[][] generate(int width, int height) {
        float[][] map = new float[height][width];
        int cx = width / 2;
        int cy = height / 2;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double dx = (x - cx) / (double) width;
                double dy = (y - cy) / (double) height;
                // Dividing by width and height makes dist about 0.5 at an edge midpoint, whatever
                // the image size. Since |sin(2π·f·dist)| peaks every 1/(2f) of dist, about f bands
                // lie between the centre and that edge, 12 by default.
                double dist = Math.sqrt(dx * dx + dy * dy);

                // Dist + noise modulation → tạo vòng tròn + nhiễu
                double ring = Math.abs(Math.sin((dist +
                        fractal.fractalNoise2D(x + seed, y + seed)) * Math.PI * 2 * frequency));
                map[y][x] = Math.min(1.0F, (float) ring);
            }
        }

        return map;
    }
}
