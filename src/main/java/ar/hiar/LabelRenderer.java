package ar.hiar;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Holds the label bitmaps drawn next to measurements; setting new ones frees the old. */
public class LabelRenderer {
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();

    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        for (Bitmap old : this.bitmaps) {
            if (!bitmaps.contains(old)) {
                old.recycle();
            }
        }
        this.bitmaps = bitmaps;
    }
}
