/*
 * Adds two sines of the pixel coordinates, each displaced by the same 3-octave fractal noise
 * sampled at the seed-shifted position. The sum is rescaled into [0, 1].
 */
package noise;

import imagefilter.RandomUtil;

/**
 * Warped Sine noise — sin(x + fractal(x,y)) cộng sin(y + fractal(x,y)).
 */
public class WarpedSineNoiseMap implements NoiseSource {

    public FractalNoise fractal = new FractalNoise(0.125, 1.0, 0.65, 3);
    public int seed;

    public WarpedSineNoiseMap() {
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
                double nx = x + seed;
                double ny = y + seed;
                double warpX = x + fractal.fractalNoise2D(nx, ny);
                double warpY = y + fractal.fractalNoise2D(nx, ny);
                // The two sines sum to [−2, 2], and multiplying by 0.25 then adding 0.5 maps that
                // to [0, 1]. For example, both sines at 1 give 1.0, and both at −1 give 0.
                float value = ((float) Math.sin(warpX) + (float) Math.sin(warpY)) * 0.25F + 0.5F;
                map[y][x] = Math.max(0.0F, Math.min(1.0F, value));
            }
        }
        return map;
    }
}
