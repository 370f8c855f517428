/*
 * Holds the editing state of one scanned picture: the source path, four crop corners, a rotation
 * degree, a filter choice, cached bitmaps and the JPEG paths written from them. getCropBitmap
 * loads the source, crops it with SmartCropper, rotates it, saves it and caches it;
 * getFilterBitmap builds on that result and applies either the filter bean's own processing (types
 * 0, 2, 4, 6) or a GPUImage filter, then saves it to filterPath. Filter type 7 with a gaoqingPath
 * skips both steps and uses that image directly. The isCropChange flag and
 * picEditFilterBean.isChangeFilter force the cached crop or filter result to be rebuilt on the
 * next call. Parceling keeps paths, points and flags but not bitmaps, so after unparceling the
 * images are rebuilt from the paths when first requested.
 */
package com.elvivan.implement_module_scanner.bean;

import com.smart.adapter.interf.SmartFragmentTypeExEntity;

import app.scan.tools.StoragePaths;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.pelrofen.scanner.ScannerSDK;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

import me.pqpo.smartcropperlib.SmartCropper;
import me.pqpo.smartcropperlib.utils.CropUtils;

public class PicEditCropBean extends SmartFragmentTypeExEntity implements Parcelable {

    public String sourcePath; // 原始图片路径
    public String recognizeText = ""; // 识别出来的文字
    public String recognizeParagraph = ""; // 识别文字所在段落
    public String newRecognizeText = ""; // 用来保存更改的文字
    public Bitmap sourceBitmap;//源图Bitmap
    public Bitmap cropBitmap;//裁剪后图片
    public Bitmap filterBitmap;//处理滤镜后图片
    public String sourceTwo;//证件照另一面的原图
    public String sourceTwoFilterPath;
    public String gaoqingTwoPath;//证件照另一面的高清模式图
    public boolean isDeHanderWirte;
    public boolean isBending;
    public float scale;
    /**
     * Rotation in degrees, applied after cropping. Any multiple of 360, such as 720, skips
     * rotation because degree % 360 is then 0.
     */
    public int degree;
    /**
     * Corners in source-image coordinates, in the order top-left, top-right, bottom-right,
     * bottom-left, as the full-image fallback in setCropPoints shows.
     */
    public Point[] cropPoints;
    public Point[] mTempCropPoints;
    //cropPoints 的 float 形式
    public float[] cropPointsEx;
    public String id;
    public boolean isAllPart;
    public boolean isCropChange; // 裁剪 是否改变
    public PicEditFilterBean picEditFilterBean; // 滤镜bean
    public String filterPath; //照片编辑-滤镜效果图
    public String gaoqingPath;//高清模式图
    public int isNeedClear;
    /**
     * Chosen once with a timestamp name. Later re-crops overwrite the same file instead of
     * creating new ones.
     */
    private String cropFilePath; // 裁剪图路径
    public String sourceFilterPath;

    /**
     * A non-null filter bean is needed because getFilterBitmap and getCardFilterBitmap read
     * picEditFilterBean.type without a null check.
     */
    public PicEditCropBean() {
        isDeHanderWirte = false;
        isBending = false;
        picEditFilterBean = new PicEditFilterBean();
        scale = 1;
        degree = 0;
    }

    /**
     * getCropBitmap crops only when this returns true. With fewer or more than four corners, or
     * any null corner, the whole rotated source is used instead.
     */
    public boolean checkPoints() {
        if (cropPoints == null || cropPoints.length != 4) return false;
        for (int i = 0; i < cropPoints.length; i++) {
            if (cropPoints[i] == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the rotated source without cropping, caching or saving, so each call loads the file
     * again.
     */
    public Bitmap getRealBitmap(Context context) {
        Bitmap bitmap = app.export.BitmapLoader.loadBitmap(context, sourcePath);
        if (degree % 360 != 0) {
            bitmap = ImageUtils.rotate(bitmap, degree, 0, 0);
        }
        return bitmap;
    }

    /**
     * Flattens the corners to x0,y0,x1,y1,...; for example (10,20),(90,20),(90,80),(10,80) becomes
     * [10,20,90,20,90,80,10,80]. Also caches the result in cropPointsEx. cropPoints must already
     * hold four non-null points, since checkPoints is not consulted here.
     */
    public float[] getPointArray() {
        Point[] points = cropPoints;
        float[] pointf = new float[8];
        for (int i = 0; i < 4; i++) {
            Point point = points[i];
            pointf[i * 2] = point.x;
            pointf[i * 2 + 1] = point.y;
            LogUtils.e("getPointArray:" + i + ":" + point.toString());
        }
        cropPointsEx = pointf;
        return pointf;
    }

    /**
     * Same flattening as getPointArray, but it does not cache the result and does not log.
     */
    public static float[] pointArray(Point[] points) {
        float[] pointf = new float[8];
        for (int i = 0; i < 4; i++) {
            Point point = points[i];
            pointf[i * 2] = point.x;
            pointf[i * 2 + 1] = point.y;
        }
        return pointf;
    }

    /**
     * Effectively returns picEditFilterBean.type, or 0 when the bean is null.
     */
    public int getFilterType() {
        if (picEditFilterBean != null) {
            if (picEditFilterBean.type != 0) {
                return (picEditFilterBean.type);
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Builds a filtered image for one side of a two-sided card: what == 1 selects the front, and
     * any other value selects the second side. The high-definition file is used when one exists,
     * otherwise the raw source. No crop is applied, and the result is neither cached nor saved.
     */
    public Bitmap getCardFilterBitmap(Context context, ScannerSDK mScannerSDK, int mScannerContext, int what) {
        //正面是1,反面是2
        String gaoqingPath_ = what == 1 ? gaoqingPath : gaoqingTwoPath;
        String sourcePath_ = what == 1 ? sourcePath : sourceTwo;

        // With type 7, the high-definition image is returned unfiltered.
        if (getFilterType() == 7 && !TextUtils.isEmpty(gaoqingPath_)) {
            //类型7直接使用高清图
            return BitmapFactory.decodeFile(gaoqingPath_);
        }

        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(gaoqingPath_)) {
            bitmap = BitmapFactory.decodeFile(gaoqingPath_);
        } else {
            bitmap = BitmapFactory.decodeFile(sourcePath_);
        }

        if (picEditFilterBean.type == 0 || picEditFilterBean.type == 2 || picEditFilterBean.type == 4 || picEditFilterBean.type == 6) {
            return picEditFilterBean.getBitmap(context, bitmap, mScannerSDK, mScannerContext);
        } else {
            GPUImage gpuImage = new GPUImage(context);
            if (picEditFilterBean.type == 1) {
                gpuImage.setFilter(new GPUImageSharpenFilter(2.3f));
            } else if (picEditFilterBean.type == 3) {
                gpuImage.setFilter(new GPUImageGrayscaleFilter());
            } else if (picEditFilterBean.type == 5) {
                gpuImage.setFilter(new GPUImageContrastFilter());
            }
            gpuImage.setImage(bitmap);
            return gpuImage.getBitmapWithFilterApplied();
        }
    }

    /**
     * Rotates the high-definition file by the given angle, which shadows the degree field, and
     * overwrites that file in place. Each call therefore adds to the previous rotation: two calls
     * with 90 leave the file turned 180. Returns null when gaoqingPath is empty.
     */
    public Bitmap getGaoqingFilterBitmap(int degree) {
        //只操作gaoqingPath图片
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(gaoqingPath)) {
            bitmap = BitmapFactory.decodeFile(gaoqingPath);
            bitmap = ImageUtils.rotate(bitmap, degree, 0, 0);
            ImageUtils.save(bitmap, new File(gaoqingPath), Bitmap.CompressFormat.JPEG);
            // For type 7 the filtered output is the high-definition image itself, so filterPath
            // receives the same rotated pixels.
            if (getFilterType()==7){
                //类型7时同时写入滤镜图
                if (TextUtils.isEmpty(filterPath)) {
                    filterPath = StoragePaths.getPictureDir() + "picture-filter-" + System.currentTimeMillis() + ".jpg";
                }
                ImageUtils.save(bitmap, new File(filterPath), Bitmap.CompressFormat.JPEG);
            }
        }
        return bitmap;
    }

    /**
     * Returns the cached filtered image unless the filter bean is flagged as changed or no
     * filtered file exists yet. Otherwise it rebuilds from getCropBitmap, saves to filterPath and
     * caches the result in filterBitmap.
     */
    public Bitmap getFilterBitmap(Context context, ScannerSDK mScannerSDK, int mScannerContext) {
        if (getFilterType() == 7 && !TextUtils.isEmpty(gaoqingPath)) {
            //类型7直接使用高清图
            return BitmapFactory.decodeFile(gaoqingPath);
        }
        LogUtils.d("当前滤镜照片的获取", "1111");
        // Cache path: the file is decoded at most once and kept in filterBitmap for later calls.
        if (!picEditFilterBean.isChangeFilter && !TextUtils.isEmpty(filterPath)) {
            if (filterBitmap == null) {
                filterBitmap = BitmapFactory.decodeFile(filterPath);
            }
            return filterBitmap;
        }
        LogUtils.d("当前滤镜照片的获取", "2222", picEditFilterBean.type);
        // The flag is cleared before rebuilding, so the next call takes the cache path unless
        // something sets the flag again.
        picEditFilterBean.isChangeFilter = false;
        Bitmap bitmap = getCropBitmap(context);
        if (picEditFilterBean.type == 0 || picEditFilterBean.type == 2 || picEditFilterBean.type == 4 || picEditFilterBean.type == 6) {
            // The return value of getBitmap is discarded and bitmapTemp is what gets saved. The
            // filter bean must therefore change bitmapTemp in place for the saved file to show the
            // filter.
            Bitmap bitmapTemp = Bitmap.createBitmap(bitmap);
            picEditFilterBean.getBitmap(context, bitmapTemp, mScannerSDK, mScannerContext);
            // The path is fixed on first use, so later filter changes overwrite the same file.
            if (TextUtils.isEmpty(filterPath)) {
                filterPath = StoragePaths.getPictureDir() + "picture-filter-" + System.currentTimeMillis() + ".jpg";
            }
            ImageUtils.save(bitmapTemp, filterPath, Bitmap.CompressFormat.JPEG);
            filterBitmap = bitmapTemp;
            return bitmapTemp;
        } else {
            GPUImage gpuImage = new GPUImage(context);
            if (picEditFilterBean.type == 1) {
                gpuImage.setFilter(new GPUImageSharpenFilter(2.3f));
            } else if (picEditFilterBean.type == 3) {
                gpuImage.setFilter(new GPUImageGrayscaleFilter());
            } else if (picEditFilterBean.type == 5) {
                gpuImage.setFilter(new GPUImageContrastFilter());
            }
            gpuImage.setImage(bitmap);
            if (TextUtils.isEmpty(filterPath)) {
                filterPath = StoragePaths.getPictureDir() + "picture-filter-" + System.currentTimeMillis() + ".jpg";
            }
            Bitmap bitmapSave = gpuImage.getBitmapWithFilterApplied();
            ImageUtils.save(bitmapSave, filterPath, Bitmap.CompressFormat.JPEG);
            filterBitmap = bitmapSave;
            return bitmapSave;
        }
    }

    /**
     * Applies a bilateral blur to the given bitmap through GPUImage and returns the filtered
     * bitmap. Nothing is cached or saved.
     */
    public Bitmap lightBitmap(Context context, Bitmap bitmap) {
        //美颜滤镜
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(bitmap);
        gpuImage.setFilter(new GPUImageBilateralBlurFilter());
        return gpuImage.getBitmapWithFilterApplied();
    }

    /**
     * Enhances the bitmap through the scanner SDK and returns the same reference it was given.
     */
    public Bitmap lightBitmapOther(ScannerSDK mScannerSDK, int mScannerContext, Bitmap bitmap) {
        //美化：增强
        mScannerSDK.enhanceImage(mScannerContext, bitmap, 15);
        return bitmap;
    }

    /**
     * Rebuilds when nothing is cached or isCropChange is set. Cropping happens before rotation, so
     * cropPoints must be in the coordinates of the unrotated source.
     */
    public Bitmap getCropBitmap(Context context) {
        if (cropBitmap == null || isCropChange) {
            // Cleared first so that later calls reuse this result until a caller sets the flag
            // again.
            isCropChange = false;
            Bitmap bitmap = app.export.BitmapLoader.loadBitmap(context, sourcePath);
            if (checkPoints()) {
                bitmap = SmartCropper.crop(bitmap, cropPoints);
            }
            if (degree % 360 != 0) {
                bitmap = ImageUtils.rotate(bitmap, degree, 0, 0);
            }
            if (TextUtils.isEmpty(cropFilePath)) {
                cropFilePath = StoragePaths.getPictureDir() + "picture-crop-" + System.currentTimeMillis() + ".jpg";
            }
            ImageUtils.save(bitmap, cropFilePath, Bitmap.CompressFormat.JPEG);
            cropBitmap = bitmap;
            return bitmap;
        } else {
            return cropBitmap;
        }
    }

    /**
     * Guarantees that a crop file exists on disk before returning its path, creating it through
     * getCropBitmap when the path is unset or the crop has changed.
     */
    public String getCropFilePath(Context context) {
        if (getFilterType() == 7 && !TextUtils.isEmpty(gaoqingPath)) {
            //类型7直接使用高清图
            return gaoqingPath;
        }
        if (TextUtils.isEmpty(cropFilePath) || isCropChange) {
            getCropBitmap(context);
        }
        return cropFilePath;
    }

    //将角点限制在图片范围内，未给角点时取整张图片
    public static float[] getScanBoundF(int imgSize[], float[] pointfa) {
        // Returns null when imgSize is null. pointfa must hold at least eight values, and it is
        // copied first so the caller's array is not modified. Example: with imgSize {100, 200},
        // the corner (-5, 250) becomes (0, 200).
        float[] scanbound = null;
        if (imgSize != null) {
            if (pointfa == null) {
                scanbound = new float[8];
                scanbound[0] = 0;
                scanbound[1] = 0;
                scanbound[2] = imgSize[0];
                scanbound[3] = 0;
                scanbound[4] = imgSize[0];
                scanbound[5] = imgSize[1];
                scanbound[6] = 0;
                scanbound[7] = imgSize[1];
            } else {
                scanbound = new float[8];
                for (int i = 0; i < 8; i++) {
                    scanbound[i] = pointfa[i];
                }
                for (int i = 0; i < 4; i++) {
                    if (scanbound[i * 2] < 0) {
                        scanbound[i * 2] = 0;
                    }
                    if (scanbound[i * 2 + 1] < 0) {
                        scanbound[i * 2 + 1] = 0;
                    }

                    if (scanbound[i * 2] > imgSize[0]) {
                        scanbound[i * 2] = imgSize[0];
                    }
                    if (scanbound[i * 2 + 1] > imgSize[1]) {
                        scanbound[i * 2 + 1] = imgSize[1];
                    }
                }
            }
        }
        return scanbound;
    }

    //四边平均宽高都大于0才算有效
    private boolean checkPoint(Point[] point) {
        Point p1 = point[0];
        Point p2 = point[1];
        Point p3 = point[2];
        Point p4 = point[3];
        int wt = (int) ((CropUtils.getPointsDistance(p1, p2) + CropUtils.getPointsDistance(p4, p3)) / 2);
        int ht = (int) ((CropUtils.getPointsDistance(p1, p4) + CropUtils.getPointsDistance(p2, p3)) / 2);
        if (wt <= 0 || ht <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Loads and keeps sourceBitmap on first use, using the application context, to get the image
     * size. Clamped floats are then truncated to int. A null array gives the full image.
     * isCropChange is not set here, so an already cached cropBitmap stays in use until a caller
     * sets that flag.
     */
    public void setCropPoints(float[] pointfp) {
        Point[] point4 = new Point[4];
        if (sourceBitmap == null) {
            sourceBitmap = app.export.BitmapLoader.loadBitmap(Utils.getApp(), sourcePath);
        }

        int[] imgsize = new int[]{sourceBitmap.getWidth(), sourceBitmap.getHeight()};
        float[] pointb = getScanBoundF(imgsize, pointfp);
        for (int i = 0; i < 4; i++) {
            point4[i] = new Point((int) pointb[i * 2], (int) pointb[i * 2 + 1]);
        }
        // Degenerate corners fall back to the full frame; for a 100×200 source this gives
        // (0,0),(100,0),(100,200),(0,200).
        if (!checkPoint(point4)) {
            point4[0] = new Point(0, 0);
            point4[1] = new Point(imgsize[0], 0);
            point4[2] = new Point(imgsize[0], imgsize[1]);
            point4[3] = new Point(0, imgsize[1]);
        }
        cropPoints = point4;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sourcePath);
        dest.writeString(this.id);
        dest.writeString(this.filterPath);
        dest.writeString(this.recognizeText);
        dest.writeString(this.recognizeParagraph);
        dest.writeString(this.newRecognizeText);
        dest.writeTypedArray(this.cropPoints, flags);
        dest.writeTypedArray(this.mTempCropPoints, flags);
        dest.writeFloatArray(this.cropPointsEx);
        dest.writeByte(this.isAllPart ? (byte) 1 : (byte) 0);
        dest.writeInt(this.degree);
        dest.writeFloat(this.scale);
        dest.writeByte(this.isCropChange ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.picEditFilterBean, flags);
        dest.writeByte(this.isDeHanderWirte ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBending ? (byte) 1 : (byte) 0);
        dest.writeString(this.cropFilePath);
        dest.writeString(this.gaoqingPath);
        dest.writeString(this.sourceFilterPath);
        dest.writeString(this.sourceTwo);
        dest.writeString(this.sourceTwoFilterPath);
        dest.writeString(this.gaoqingTwoPath);

    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The early false assignments to the
     * two flags are overwritten by the values read later.
     */
    public PicEditCropBean(Parcel in) {
        this.isDeHanderWirte = false;
        this.isBending = false;
        this.sourcePath = in.readString();
        this.id = in.readString();
        this.filterPath = in.readString();
        this.recognizeText = in.readString();
        this.recognizeParagraph = in.readString();
        this.newRecognizeText = in.readString();
        this.cropPoints = in.createTypedArray(Point.CREATOR);
        this.mTempCropPoints = in.createTypedArray(Point.CREATOR);
        this.cropPointsEx = in.createFloatArray();
        this.isAllPart = in.readByte() != 0;
        this.degree = in.readInt();
        this.scale = in.readFloat();
        this.isCropChange = in.readByte() != 0;
        this.picEditFilterBean = in.readParcelable(PicEditFilterBean.class.getClassLoader());
        this.isDeHanderWirte = in.readByte() != 0;
        this.isBending = in.readByte() != 0;
        this.cropFilePath = in.readString();

        this.gaoqingPath = in.readString();
        this.sourceFilterPath = in.readString();
        this.sourceTwo = in.readString();
        this.sourceTwoFilterPath = in.readString();
        this.gaoqingTwoPath = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<PicEditCropBean> CREATOR = new Creator<PicEditCropBean>() {
        @Override
        public PicEditCropBean createFromParcel(Parcel source) {
            return new PicEditCropBean(source);
        }

        @Override
        public PicEditCropBean[] newArray(int size) {
            return new PicEditCropBean[size];
        }
    };

    @Override
    public int getFragmentType() {
        return 0;
    }
}
