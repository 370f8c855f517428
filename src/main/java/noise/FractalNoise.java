/*
 * Produces repeatable value noise in one and two dimensions. Integer lattice points are hashed to
 * pseudo-random values, and neighbouring values are blended along a cosine curve. Several such
 * layers are then summed, each with double the previous frequency and with its amplitude
 * multiplied by persistence. The public fields set this layering and are read on every call.
 */
package noise;

/**
 * FractalNoise với cosine interpolation.
 */
public class FractalNoise {
    public double baseFrequency = 0.0625;
    public double amplitude = 1.0;
    public double persistence = 0.65;
    public int octaves = 4;

    public FractalNoise() {}

    public FractalNoise(double baseFrequency, double amplitude, double persistence, int octaves) {
        this.baseFrequency = baseFrequency;
        this.amplitude = amplitude;
        this.persistence = persistence;
        this.octaves = Math.max(1, octaves);
    }

    public double fractalNoise1D(double x) {
        double total = 0;
        double freq = baseFrequency;
        double amp = amplitude;
        // With the defaults, the octave frequencies are 0.0625, 0.125, 0.25 and 0.5, and the
        // amplitudes are 1, 0.65, 0.4225 and about 0.2746. The total therefore stays within about
        // ±2.35. Zero or fewer octaves set directly on the field make the result 0.
        for (int i = 0; i < octaves; i++) {
            total += smoothNoise1D(x * freq) * amp;
            freq *= 2;
            amp *= persistence;
        }
        return total;
    }

    public double fractalNoise2D(double x, double y) {
        double total = 0;
        double freq = baseFrequency;
        double amp = amplitude;
        for (int i = 0; i < octaves; i++) {
            total += smoothNoise2D(x * freq, y * freq) * amp;
            freq *= 2;
            amp *= persistence;
        }
        return total;
    }

    public final double smoothNoise1D(double x) {
        int x0 = (int) x;
        int x1 = x0 + 1;
        double dx = x - x0;
        double v0 = valueHash1D(x0);
        double v1 = valueHash1D(x1);
        return cosineInterpolate(v0, v1, dx);
    }

    public final double smoothNoise2D(double x, double y) {
        int x0 = (int) x;
        int y0 = (int) y;
        int x1 = x0 + 1;
        int y1 = y0 + 1;

        double dx = x - x0;
        double dy = y - y0;

        double v00 = valueHash2D(x0, y0);
        double v10 = valueHash2D(x1, y0);
        double v01 = valueHash2D(x0, y1);
        double v11 = valueHash2D(x1, y1);

        double ix0 = cosineInterpolate(v00, v10, dx);
        double ix1 = cosineInterpolate(v01, v11, dx);
        return cosineInterpolate(ix0, ix1, dy);
    }

    public final double cosineInterpolate(double a, double b, double t) {
        double ft = t * Math.PI;
        // f eases from 0 at t=0 through 0.5 at t=0.5 to 1 at t=1. For example, t=0.25 gives
        // f≈0.146, so a=0 and b=1 yield about 0.146.
        double f = (1 - Math.cos(ft)) * 0.5;
        return a * (1 - f) + b * f;
    }

    public final double valueHash1D(int x) {
        int h = x;
        h = (h << 13) ^ h;
        // Int arithmetic wraps on overflow. The mask keeps the value in [0, 2^31−1], and dividing
        // by 2^30 puts it in [0, 2), so the returned value lies in (−1, 1].
        return (1.0 - ((h * (h * h * 15731 + 789221) + 1376312589) & 0x7fffffff) / 1073741824.0);
    }

    public final double valueHash2D(int x, int y) {
        int h = x + y * 57;
        h = (h << 13) ^ h;
        return (1.0 - ((h * (h * h * 15731 + 789221) + 1376312589) & 0x7fffffff) / 1073741824.0);
    }
}
