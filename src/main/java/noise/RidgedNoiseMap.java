/*
 * Fills a height-by-width map with the absolute value of single-octave fractal noise. The noise is
 * sampled at each seed-shifted pixel and capped at 1.
 */
package noise;

import imagefilter.RandomUtil;

/**
 * Tạo noise map từ trị tuyệt đối của fractal noise một octave.
 */
public class RidgedNoiseMap implements NoiseSource {

    public FractalNoise fractal = new FractalNoise(0.0625, 1.0, 0.65, 1); // single octave
    public int seed;

    public RidgedNoiseMap() {
        reseed();
    }

    @Override
    public void reseed() {
        this.seed = RandomUtil.randomInt(1, 5000);
    }

    @Override
    public float[][] generate(int width, int height) {
        float[][] map = new float[height][width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The same seed shifts both axes, so a reseed moves the sampled window diagonally.
                double nx = x + seed;
                double ny = y + seed;
                double value = Math.abs(fractal.fractalNoise2D(nx, ny));
                map[y][x] = Math.min(1.0F, (float) value);
            }
        }
        return map;
    }
}
