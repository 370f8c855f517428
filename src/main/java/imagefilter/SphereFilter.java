/*
 * Scatters the pixels that lie outside a central region. Each one is replaced by a pixel a random
 * 0 to 18 steps down and right, read from an untouched clone and clamped to the last row and
 * column. Pixels inside the region stay as they are.
 */
package imagefilter;

public class SphereFilter implements ImageFilter {

  // the larger the value, the smaller the untouched central area
  public float p = 0.5f;

  @Override
  public PixelBuffer apply(PixelBuffer buffer) {
    int w = buffer.getWidth();
    int h = buffer.getHeight();
    PixelBuffer org = buffer.clone();

    int _du, _dv;
    int _factor;
    if (buffer.getWidth() > buffer.getHeight()) {
      // Short-to-long side ratio in 1/32768 units, used with a 14-bit shift; for 200x100 it is
      // 16384, which leaves dv as is.
      _factor = (buffer.getHeight() * 32768 / buffer.getWidth());
    } else {
      _factor = (buffer.getWidth() * 32768 / buffer.getHeight());
    }
    final int _centerx = buffer.getWidth() >> 1;
    final int _centery = buffer.getHeight() >> 1;
    // For 200x100 with p 0.5 this is (100*100 + 50*50) * 0.5 = 6250.
    int _radius2 = (int) (((_centerx * _centerx) + (_centery * _centery)) * (1.0f - p));
    for (int x = 0; x < w; x++) {
      for (int y = 0; y < h; y++) {
        _du = _centerx - x;
        _dv = _centery - y;
        if (buffer.getWidth() > buffer.getHeight()) {
          _dv = (_dv * _factor) >> 14;
        } else {
          _du = (_du * _factor) >> 14;
        }
        if (_du * _du + _dv * _dv > _radius2) {
          int range = RandomUtil.nextInt(1, 123456) % 19;
          int x1 = x + range, y1 = y + range;
          if (x1 >= w) x1 = w - 1;
          if (y1 >= h) y1 = h - 1;
          buffer.setPixel(x, y, org.getRed(x1, y1), org.getGreen(x1, y1), org.getBlue(x1, y1));
        }
      }
    }

    return buffer;
  }

}
