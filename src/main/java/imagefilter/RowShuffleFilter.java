/*
 * Shifts each row sideways by its own random offset, reading from an untouched clone, and reads
 * past an edge repeat the edge column.
 */
package imagefilter;

public class RowShuffleFilter implements ImageFilter {

  public int range;

  public RowShuffleFilter(int range) {
    this.range = range < 2 ? 2 : range;
  }

  @Override
  public PixelBuffer apply(PixelBuffer buffer) {
    int shift = 0;
    int w = buffer.getWidth();
    int h = buffer.getHeight();
    PixelBuffer org = buffer.clone();

    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        if (x == 0) {
          // The offset is set once per row; the remainder keeps its magnitude under range, so
          // range 2 gives -1, 0 or 1.
          shift = (RandomUtil.nextInt(-255, 255) % range) * ((RandomUtil.nextInt(-255, 255) % 2 > 0 ? 1 : -1));
        }
        int index = ImageFilter.Util.clamp(x + shift, 0, w - 1);
        buffer.setPixel(x, y, org.getRed(index, y), org.getGreen(index, y), org.getBlue(index, y));
      }
    }

    return buffer;
  }

}
