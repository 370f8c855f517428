package noise;

/**
 * Interface cho các NoiseMap.
 */
public interface NoiseSource {
    /**
     * Returns a [height][width] map, read as map[y][x], with values in [0, 1].
     */
    float[][] generate(int width, int height);

    /**
     * Without reseed, generate is deterministic for a given size.
     */
    void reseed(); // tạo seed mới
}
