/*
 * Produces diagonal bands. Scaled x and y coordinates are added to two-octave fractal noise,
 * passed through |sin(π·v)| and capped at 1.
 */
package noise;

import imagefilter.RandomUtil;

/**
 * Tạo noise map dạng sóng chéo theo tần số freqX, freqY.
 */
public class WaveNoiseMap implements NoiseSource {

    public FractalNoise fractal = new FractalNoise(0.03125, 1.0, 0.65, 2); // ít octave
    public int seed;
    public double freqX = 5.0;
    public double freqY = 10.0;

    public WaveNoiseMap() {
        reseed();
    }

    public WaveNoiseMap(double freqX, double freqY) {
        this.freqX = Math.max(2.0, freqX);
        this.freqY = Math.max(2.0, freqY);
        reseed();
    }

    @Override
    public void reseed() {
        this.seed = RandomUtil.randomInt(1, 5000);
    }

    @Override
    public float[][] generate(int width, int height) {
        float[][] map = new float[height][width];

        // Across the width, dx grows from 0 to nearly freqX, so |sin| completes about freqX bands
        // horizontally, 5 by default. Likewise it completes about freqY bands vertically, 10 by
        // default.
        double stepX = freqX / width;
        double stepY = freqY / height;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double dx = x * stepX;
                double dy = y * stepY;

                double wave = Math.sin((dx + dy + fractal.fractalNoise2D(x + seed, y + seed)) * Math.PI);
                map[y][x] = Math.min(1.0F, (float) Math.abs(wave));
            }
        }

        return map;
    }
}
