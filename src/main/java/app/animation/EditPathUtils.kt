/*
 * Writes edited bitmaps to temporary files and records their paths on a PicEditCropBean, then
 * picks which recorded path to read for the bean's filter type and level. Each save method names
 * its file only once, as a timestamped file in the picture directory with the source file's
 * extension, and overwrites that same file on later calls. getFilterPath only reads fields, so it
 * returns whatever a save method stored earlier, or the raw source fields for type 0.
 */
package app.animation

import apputil.BitmapSaver
import android.graphics.Bitmap
import com.elvivan.implement_module_scanner.bean.PicEditCropBean

object EditPathUtils {
    //单次滤镜路径
    @JvmStatic
    fun saveSourceFilter(bitmap: Bitmap, picEditCropBean: PicEditCropBean) {
        // Only a null or empty path gets a new name, so repeated saves reuse one file; a first
        // call yields the picture dir + "singleFilterTemp-" + current millis + the source's
        // extension.
        if (picEditCropBean.sourceFilterPath.isNullOrEmpty()) {
            picEditCropBean.sourceFilterPath =
                FilePaths.getPictureDir() + "singleFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileExtension(
                    picEditCropBean.sourcePath
                )
        }
        BitmapSaver.save(bitmap, picEditCropBean.sourceFilterPath)
    }

    //双次滤镜路径
    @JvmStatic
    fun saveSourceTwoFilter(bitmap: Bitmap, picEditCropBean: PicEditCropBean) {
        if (picEditCropBean.sourceTwoFilterPath.isNullOrEmpty()) {
            picEditCropBean.sourceTwoFilterPath =
                FilePaths.getPictureDir() + "sourceTwoFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileExtension(
                    picEditCropBean.sourcePath
                )
        }
        BitmapSaver.save(bitmap, picEditCropBean.sourceTwoFilterPath)
    }

    //单次高清
    @JvmStatic
    fun saveGaoqingFilter(bitmap: Bitmap, picEditCropBean: PicEditCropBean) {
        if (picEditCropBean.gaoqingPath.isNullOrEmpty()) {
            picEditCropBean.gaoqingPath =
                FilePaths.getPictureDir() + "GaoqingFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileExtension(
                    picEditCropBean.sourcePath
                )
        }
        BitmapSaver.save(bitmap, picEditCropBean.gaoqingPath)
    }
    //双次高清
    @JvmStatic
    fun saveGaoqingTwoFilter(bitmap: Bitmap, picEditCropBean: PicEditCropBean) {
        if (picEditCropBean.gaoqingTwoPath.isNullOrEmpty()) {
            picEditCropBean.gaoqingTwoPath =
                FilePaths.getPictureDir() + "GaoqingTwoFilterTemp-" + System.currentTimeMillis() + FilePaths.getFileExtension(
                    picEditCropBean.sourcePath
                )
        }
        BitmapSaver.save(bitmap, picEditCropBean.gaoqingTwoPath)
    }
    //获取滤镜路径
    @JvmStatic
    fun getFilterPath(picEditCropBean: PicEditCropBean, level: Int = 1): String {
        // Type 0 maps to the unfiltered source paths, type 7 to the gaoqing paths, and every other
        // type to the filter paths; level 1 picks the single-pass field and any other level the
        // two-pass one.
        return when(picEditCropBean.picEditFilterBean.type){
            0->{

                if (level == 1){
                    picEditCropBean.sourcePath
                }else{
                    // No method in this object writes sourceTwo.
                    picEditCropBean.sourceTwo
                }

            }
            7->{
                if (level == 1){
                    picEditCropBean.gaoqingPath
                }else{
                    picEditCropBean.gaoqingTwoPath
                }
            }
            else -> {
                if (level == 1){ //单次滤镜或者双次滤镜
                    picEditCropBean.sourceFilterPath
                }else{
                    picEditCropBean.sourceTwoFilterPath
                }
            }
        }
    }
}
