/*
 * Warps the image by a tangent displacement along rotated axes and averages 17 samples per pixel.
 * The constructor clamps size, turns and angle and precomputes the sample offsets. apply visits
 * the pixels picked by mode, rotates each sample, displaces it and rotates it back, then writes
 * the clamped average. Samples come from the buffer being written, so earlier results feed later
 * pixels.
 */
package imagefilter;

import android.graphics.Point;

public class SwirlFilter implements ImageFilter {
  // strength of the filter
  public double strength;
  // the number of points we sample in the kernel
  public final int pointCount = 17;
  // a pre calculated array of points that represents the spiral
  public Point[] points = new Point[pointCount];
  // cosine and sine of the filter angle
  public double cosAngle, sinAngle;
  // width of the border band processed in mode 2
  public int shapeSize = 24;

  /**
   * Pi over the clamped size, so a distance of size/2 along a rotated axis reaches the tangent's
   * pole.
   */
  public double scale;
  // 0 processes every pixel, 1 only outside the central ellipse, 2 only the border band
  public byte mode;

  public SwirlFilter(int size, int turns) {
    this(size, turns, 45, (byte) 0);
  }

  public SwirlFilter(int size, int turns, int angle, byte mode) {
    this.mode = mode;
    angle = ImageFilter.Util.clamp(angle, -45, 45);
    sinAngle = Math.sin(toRadians(angle));
    cosAngle = Math.cos(toRadians(angle));
    size = ImageFilter.Util.clamp(size, 2, 200);
    scale = Math.PI / size;

    turns = ImageFilter.Util.clamp(turns, -20, 20);
    if (turns == 0) {
      turns = 1;
    }
    // Squared turns over ten, signed by the integer division abs/turns; turns 3 gives 0.9, -3
    // gives -0.9, and zero was replaced above.
    strength = (turns * turns / 10d) * (Math.abs(turns) / turns);

    for (int i = 0; i < pointCount; ++i) {
      // x is the fraction of i*4/17 and y is i/17; after rotation and truncation at 45 degrees,
      // i=16 gives x 0.76, y 0.94 and point (1, 0).
      double rad = i * 4 / (double) pointCount;
      double pos = i / (double) pointCount;

      double x = rad - (int) rad;
      double y = pos;

      points[i] = new Point((int) (cosAngle * x + sinAngle * y), (int) (cosAngle * y - sinAngle * x));
    }
  }

  public double toRadians(int angdeg) {
    return Math.PI * angdeg / 180.0;
  }

  @Override
  public PixelBuffer apply(PixelBuffer buffer) {
    final int w = buffer.getWidth();
    final int h = buffer.getHeight();
    final double orgx = w / 2.0;
    final double orgy = buffer.getHeight() / 2.0;
    int _du, _dv;
    int _factor;
    _factor = (w > h ? 32768 * h / w : 32768 * w / h);
    final int _centerx = w >> 1;
    final int _centery = h >> 1;
    // Half the squared centre-to-corner distance; mode 1 skips pixels whose aspect-scaled distance
    // falls within it.
    int _radius2 = (int) (0.5 * ((_centerx * _centerx) + (_centery * _centery)));
    for (int x = 0; x < w; x++) {
      for (int y = 0; y < h; y++) {
        if (mode == 1) {
          _du = _centerx - x;
          _dv = _centery - y;
          if (buffer.getWidth() > buffer.getHeight()) {
            _dv = (_dv * _factor) >> 14;
          } else {
            _du = (_du * _factor) >> 14;
          }
          if (_du * _du + _dv * _dv <= _radius2) {
            continue;
          }
        } else if (mode == 2) {
          boolean yes = false;
          // Tests left, top and right bands, each bounded by diagonals from the corners, then a
          // bottom strip spanning the full width, all shapeSize wide.
          if (x < shapeSize && y < h - x && y >= x) {
            yes = true;
          } else if (y < shapeSize && x < w - y && x >= y) {
            yes = true;
          } else if (x > w - shapeSize && y >= w - x && y < h + x - w) {
            yes = true;
          } else if (y > h - shapeSize) {
            yes = true;
          }
          if (!yes) {
            continue;
          }
        }

        final double px = (int) (x - orgx);
        final double py = (int) (y - orgy);
        int sumRed = 0, sumGreen = 0, sumBlue = 0;
        for (int i = 0; i < pointCount; ++i) {
          double pointx = (points[i].x + px);
          double pointy = (py - points[i].y);
          // Rotate by the negative angle, push each axis by strength times tan(scale * d), then
          // rotate back; with size 100, d 25 gives tan(pi/4) = 1, a shift of exactly strength.
          double dx = cosAngle * pointx + sinAngle * pointy;
          double dy = -sinAngle * pointx + cosAngle * pointy;
          dx += (strength) * Math.tan(scale * dx);
          dy += (strength) * Math.tan(scale * dy);
          double ox = cosAngle * dx - sinAngle * dy;
          double oy = sinAngle * dx + cosAngle * dy;
          int ix = (int) (ox + orgx);
          int iy = (int) (oy + orgy);
          // Clamping is needed because tan grows without bound as d nears size/2.
          ix = ImageFilter.Util.clamp(ix, 0, w - 1);
          iy = ImageFilter.Util.clamp(iy, 0, h - 1);
          sumRed += buffer.getRed(ix, iy);
          sumGreen += buffer.getGreen(ix, iy);
          sumBlue += buffer.getBlue(ix, iy);
        }

        sumRed = sumRed / pointCount;
        sumGreen = sumGreen / pointCount;
        sumBlue = sumBlue / pointCount;

        buffer.setPixel(x, y, 
          PixelBuffer.toChannel(sumRed),
          PixelBuffer.toChannel(sumGreen),
          PixelBuffer.toChannel(sumBlue));
      }
    }
    return buffer;
  }
}
