package com.elvivan.implement_module_scanner.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelrofen.scanner.ScannerSDK;

/**
 * The filter chosen for one page: the filter type and the brightness/contrast/exposure values kept
 * with the page. isChangeFilter marks that the filtered image must be rebuilt.
 */
public class PicEditFilterBean implements Parcelable {
    public int type;
    public float brightness;
    public float contrast;
    public float exposure;
    public boolean isChangeFilter;

    public PicEditFilterBean() {
    }

    protected PicEditFilterBean(Parcel in) {
        type = in.readInt();
        brightness = in.readFloat();
        contrast = in.readFloat();
        exposure = in.readFloat();
        isChangeFilter = in.readByte() != 0;
    }

    /**
     * Applies the scanner enhancement of this type (2, 4, 6; type 0 is the original) to the bitmap
     * in place and returns it.
     */
    public Bitmap getBitmap(Context context, Bitmap bitmap, ScannerSDK scannerSDK, int scannerContext) {
        int mode = type == 2 ? 15 : type == 4 ? 10 : type == 6 ? 16 : -1;
        if (mode >= 0 && scannerSDK != null) {
            scannerSDK.enhanceImage(scannerContext, bitmap, mode);
        }
        return bitmap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeFloat(brightness);
        dest.writeFloat(contrast);
        dest.writeFloat(exposure);
        dest.writeByte((byte) (isChangeFilter ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PicEditFilterBean> CREATOR = new Creator<PicEditFilterBean>() {
        @Override
        public PicEditFilterBean createFromParcel(Parcel in) {
            return new PicEditFilterBean(in);
        }

        @Override
        public PicEditFilterBean[] newArray(int size) {
            return new PicEditFilterBean[size];
        }
    };
}
