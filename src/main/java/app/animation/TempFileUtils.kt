/*
 * Deletes image files only when their path contains StoragePaths.pictureDir and leaves every other
 * path on disk. Each entry point goes through deleteFile, which calls isAppInternal and then
 * FileUtils.delete. The list, folder and bean helpers only walk their inputs. For each
 * RealmFileBean they try its image, originalImage and cutOriginalImage paths in turn and log the
 * three outcomes.
 */
package app.animation

import app.scan.tools.StoragePaths
import files.FileUtils
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.JvmStatic

/**
 * 临时文件管理工具类
 * 负责安全删除项目在运行过程中产生的临时文件
 * 
 * 注意：只删除应用内部目录下的文件
 */
object TempFileUtils {

    /**
     * 删除临时文件列表，只删除应用内部的文件
     * @param filePaths 要删除的临时文件路径列表
     */
    @JvmStatic
    fun deleteTempFiles(filePaths: List<String>?) {
        // A null list is a no-op, and the result for each path is dropped.
        filePaths?.forEach { path -> deleteFileSafely(path) }
    }

    /**
     * 判断文件是否在应用内部目录下
     * @param filePath 文件路径
     * @return 是否为应用内部文件
     */
    @JvmStatic
    fun isAppInternal(filePath: String?): Boolean {
        if (filePath.isNullOrEmpty()) return false
        // A path counts as internal when it contains StoragePaths.pictureDir anywhere in it.
        return filePath.contains(StoragePaths.pictureDir)
    }

    /**
     * 安全删除单个文件，只删除应用内部的文件
     * @param filePath 要删除的文件路径
     * @return 删除是否成功
     */
    @JvmStatic
    fun deleteFile(filePath: String?): Boolean {
        // A null or empty path yields false, and it is the only non-internal case that does.
        if (filePath.isNullOrEmpty()) return false

        // 只删除应用内部的文件，其他文件跳过
        return if (isAppInternal(filePath)) {
            val deleted = FileUtils.delete(filePath)
            LogUtils.d("删除临时文件", "应用内部文件", filePath, deleted)
            deleted
        } else {
            // False therefore comes only from an empty path or from a failed FileUtils.delete on
            // an internal path.
            LogUtils.d("删除临时文件", "跳过删除（非应用内部文件）", filePath)
            true // 视为删除成功
        }
    }

    /**
     * 安全删除单个文件，只删除应用内部的文件
     * @param filePath 要删除的文件路径
     */
    @JvmStatic
    fun deleteFileSafely(filePath: String?) {
        // Runs the same check as deleteFile but discards its boolean, so callers get no failure
        // signal.
        deleteFile(filePath)
    }

    /**
     * 删除文件夹内的所有临时文件
     * @param foldBean 文件夹实体
     */
    @JvmStatic
    fun deleteFoldFiles(foldBean: RealmFoldBean?) {
        foldBean?.let {
            // Each of the three paths is tried independently, so one failed or skipped path does
            // not stop the others.
            it.images.forEach { fileBean ->
                val deleteDisplay = deleteFile(fileBean.image)
                val deleteOriginal = deleteFile(fileBean.originalImage)
                val deleteCutOriginal = deleteFile(fileBean.cutOriginalImage)
                LogUtils.d("删除临时文件", "文件夹的", fileBean.image, fileBean.originalImage, fileBean.cutOriginalImage, deleteDisplay, deleteOriginal, deleteCutOriginal)
            }
        }
    }

    /**
     * 删除所有文件夹内的临时文件
     * @param foldList 文件夹列表
     */
    @JvmStatic
    fun deleteAllFoldFiles(foldList: List<RealmFoldBean>?) {
        // Applies the same per-image deletion as deleteFoldFiles to every folder, and a null list
        // does nothing.
        foldList?.forEach { foldBean ->
            foldBean.images.forEach { fileBean ->
                val deleteDisplay = deleteFile(fileBean.image)
                val deleteOriginal = deleteFile(fileBean.originalImage)
                val deleteCutOriginal = deleteFile(fileBean.cutOriginalImage)
                LogUtils.d("删除临时文件", fileBean.image, fileBean.originalImage, fileBean.cutOriginalImage, deleteDisplay, deleteOriginal, deleteCutOriginal)
            }
        }
    }

    /**
     * 删除文件实体相关的临时文件
     * @param fileBean 文件实体
     */
    @JvmStatic
    fun deleteFileBean(fileBean: RealmFileBean?) {
        // A null bean does nothing, and nothing is logged.
        fileBean?.let {
            val deleteDisplay = deleteFile(it.image)
            val deleteOriginal = deleteFile(it.originalImage)
            val deleteCutOriginal = deleteFile(it.cutOriginalImage)
            LogUtils.d("删除临时文件", it.image, it.originalImage, it.cutOriginalImage, deleteDisplay, deleteOriginal, deleteCutOriginal)
        }
    }


}
