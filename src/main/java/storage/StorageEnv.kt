package storage

import com.blankj.utilcode.util.PathUtils

/**
 * Storage roots of the app. The "internal" root is the app's private files folder, the "external"
 * root the app's folder on shared storage (the private one when shared storage is not mounted).
 */
object StorageEnv {
    @JvmStatic
    fun getInternalStoragePath(): String = PathUtils.getInternalAppFilesPath()

    @JvmStatic
    fun rootDir(): String = getInternalStoragePath()

    @JvmStatic
    fun baseDir(): String = getInternalStoragePath()

    @JvmStatic
    fun getStoragePath(): String = getInternalStoragePath()

    @JvmStatic
    fun getExternalStoragePath(): String = PathUtils.getExternalAppFilesPath().ifEmpty { getInternalStoragePath() }

    @JvmStatic
    fun externalRootDir(): String = getExternalStoragePath()

    @JvmStatic
    fun externalRoot(): String = getExternalStoragePath()

    @JvmStatic
    fun getExternalRoot(): String = getExternalStoragePath()

    @JvmStatic
    fun externalDownloadDir(): String = getExternalStoragePath()

    @JvmStatic
    fun documentsDir(): String = PathUtils.getExternalAppDocumentsPath().ifEmpty { getInternalStoragePath() }

    @JvmStatic
    fun cacheDir(): String = PathUtils.getInternalAppCachePath()

    @JvmStatic
    fun getResourceCopyPath(): String = cacheDir()
}
