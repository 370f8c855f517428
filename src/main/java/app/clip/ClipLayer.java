/*
 * Contract for a layer that receives layout bounds and draws onto a canvas.
 */
package app.clip;

import android.graphics.Canvas;

public interface ClipLayer {
    void layout(boolean changed, int left, int top, int right, int bottom);
    void draw(Canvas canvas);
}
