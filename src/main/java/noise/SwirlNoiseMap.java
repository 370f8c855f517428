/*
 * Samples 8-octave fractal noise at each seed-shifted pixel and maps it to [0, 1] by halving it
 * and adding 0.5.
 */
package noise;

import imagefilter.RandomUtil;

/**
 * Fractal noise 8 octave, chuẩn hóa về [0, 1].
 */
public class SwirlNoiseMap implements NoiseSource {

    public FractalNoise fractal = new FractalNoise(0.03125, 1.0, 0.5, 8);
    public int seed;

    public SwirlNoiseMap() {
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
                double val = fractal.fractalNoise2D(x + seed, y + seed);
                float normalized = (float) val * 0.5F + 0.5F; // normalize to [0, 1]
                // The clamp matters because the octave amplitudes add up to about 1.99, so raw
                // values can map outside [0, 1].
                map[y][x] = Math.max(0.0F, Math.min(1.0F, normalized));
            }
        }

        return map;
    }
}
