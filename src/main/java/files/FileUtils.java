/*
 * A static facade whose methods forward to UtilCode utilities: FileUtils, ImageUtils,
 * ResourceUtils, PathUtils and UriUtils. Many names are aliases that lead to one shared method,
 * such as toFile and getFile through getFileByPath, or ensureDir and mkdirs through
 * createOrExistsDir. Only getCanonicalPath, isSameFile, deleteFileSafely, deleteTempFiles,
 * ensureFolder and getPathFromUri add logic of their own. Changing a base method changes every
 * alias that leads to it.
 */
package files;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.List;

/**
 * File helpers of the app, by path or by File; the work is done by UtilCode's FileUtils.
 */
public final class FileUtils {
    /**
     * The private constructor means no instances are made; only static calls are used.
     */
    private FileUtils() {
    }

    public static File getFileByPath(String path) {
        return com.blankj.utilcode.util.FileUtils.getFileByPath(path);
    }

    /**
     * An alias of getFileByPath.
     */
    public static File toFile(String path) {
        return getFileByPath(path);
    }

    /**
     * An alias of getFileByPath.
     */
    public static File getFile(String path) {
        return getFileByPath(path);
    }

    public static String getFileName(String path) {
        return com.blankj.utilcode.util.FileUtils.getFileName(path);
    }

    public static String getFileName(File file) {
        return com.blankj.utilcode.util.FileUtils.getFileName(file);
    }

    public static String getFileExtension(String path) {
        return com.blankj.utilcode.util.FileUtils.getFileExtension(path);
    }

    public static String getFileExtension(File file) {
        return com.blankj.utilcode.util.FileUtils.getFileExtension(file);
    }

    public static boolean isFileExists(String path) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(path);
    }

    public static boolean isFileExists(File file) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(file);
    }

    /**
     * An alias of isFileExists(String).
     */
    public static boolean isFileExist(String path) {
        return isFileExists(path);
    }

    /**
     * An alias of isFileExists(String).
     */
    public static boolean exists(String path) {
        return isFileExists(path);
    }

    /**
     * An alias of isFileExists(File).
     */
    public static boolean exists(File file) {
        return isFileExists(file);
    }

    /** True for an existing regular file. */
    public static boolean isValidFile(String path) {
        return com.blankj.utilcode.util.FileUtils.isFile(path);
    }

    /**
     * An alias of isValidFile, so a path to a folder gives false even though the path exists.
     */
    public static boolean isValidPath(String path) {
        return isValidFile(path);
    }

    /**
     * An alias of isValidFile, with the same regular-file check.
     */
    public static boolean isValidFilePath(String path) {
        return isValidFile(path);
    }

    /**
     * The File form of the isValidFile check.
     */
    public static boolean isFileAvailable(File file) {
        return com.blankj.utilcode.util.FileUtils.isFile(file);
    }

    public static boolean isDir(String path) {
        return com.blankj.utilcode.util.FileUtils.isDir(path);
    }

    /**
     * An alias of isDir.
     */
    public static boolean isDirectory(String path) {
        return isDir(path);
    }

    public static boolean isPicture(String path) {
        return ImageUtils.isImage(path);
    }

    /**
     * The same ImageUtils check as isPicture.
     */
    public static boolean isImageFile(String path) {
        return ImageUtils.isImage(path);
    }

    public static boolean isImageFile(File file) {
        return ImageUtils.isImage(file);
    }

    public static long getFileLength(String path) {
        return com.blankj.utilcode.util.FileUtils.getLength(path);
    }

    /**
     * An alias of getFileLength.
     */
    public static long getFileSize(String path) {
        return getFileLength(path);
    }

    /**
     * Resolves ".", ".." and links, so "/a/b/../c.jpg" becomes "/a/c.jpg". If that fails with an
     * IOException, the absolute path is returned, still holding "..".
     */
    public static String getCanonicalPath(String path) {
        File file = new File(path);
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    /**
     * A null on either side gives false. Equal strings match without touching the file system;
     * otherwise canonical forms are compared, so "/a/./c.jpg" matches "/a/c.jpg".
     */
    public static boolean isSameFile(String path1, String path2) {
        return path1 != null && path2 != null
                && (path1.equals(path2) || getCanonicalPath(path1).equals(getCanonicalPath(path2)));
    }

    public static boolean copy(String src, String dest) {
        return com.blankj.utilcode.util.FileUtils.copy(src, dest);
    }

    public static boolean copy(File src, File dest) {
        return com.blankj.utilcode.util.FileUtils.copy(src, dest);
    }

    /**
     * An alias of copy(String, String).
     */
    public static boolean copyFile(String src, String dest) {
        return copy(src, dest);
    }

    /**
     * An alias of copy(File, File).
     */
    public static boolean copyFile(File src, File dest) {
        return copy(src, dest);
    }

    /**
     * An alias of copy(String, String).
     */
    public static boolean copyFileByPath(String src, String dest) {
        return copy(src, dest);
    }

    public static boolean copyAssetFile(String assetPath, String dest) {
        return ResourceUtils.copyFileFromAssets(assetPath, dest);
    }

    public static boolean delete(String path) {
        return com.blankj.utilcode.util.FileUtils.delete(path);
    }

    public static boolean delete(File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }

    /** Deletes the file if the path is set; a null or empty path is ignored. */
    public static boolean deleteFileSafely(String path) {
        // Returns false for a null or empty path without calling delete.
        return path != null && !path.isEmpty() && delete(path);
    }

    /**
     * A null list does nothing. Each path goes through deleteFileSafely, so null or empty entries
     * and failed deletions are skipped and the rest still run.
     */
    public static void deleteTempFiles(List<String> paths) {
        if (paths == null) return;
        for (String path : paths) {
            deleteFileSafely(path);
        }
    }

    public static boolean deleteAllInDir(String dirPath) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(dirPath);
    }

    public static boolean clearDir(String dirPath) {
        // An alias of deleteAllInDir.
        return deleteAllInDir(dirPath);
    }

    public static boolean createOrExistsDir(String dirPath) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(dirPath);
    }

    public static boolean createOrExistsDir(File dir) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(dir);
    }

    public static boolean ensureDir(String dirPath) {
        // An alias of createOrExistsDir(String).
        return createOrExistsDir(dirPath);
    }

    public static boolean ensureDir(File dir) {
        // An alias of createOrExistsDir(File).
        return createOrExistsDir(dir);
    }

    public static boolean createDir(String dirPath) {
        // An alias of createOrExistsDir(String).
        return createOrExistsDir(dirPath);
    }

    public static boolean mkdirs(String dirPath) {
        // An alias of createOrExistsDir(String).
        return createOrExistsDir(dirPath);
    }

    /** Creates the folder if needed and returns its path. */
    public static String ensureFolder(String dirPath) {
        // The result is ignored, so the path comes back even when the folder could not be made.
        createOrExistsDir(dirPath);
        return dirPath;
    }

    public static boolean showDir(String dirPath) {
        // It only calls createOrExistsDir, so it makes the folder if missing and returns that
        // result.
        return createOrExistsDir(dirPath);
    }

    public static boolean createOrExistsFile(String path) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsFile(path);
    }

    public static boolean createOrExistsFile(File file) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsFile(file);
    }

    public static boolean createFile(String path) {
        // An alias of createOrExistsFile(String).
        return createOrExistsFile(path);
    }

    public static boolean createFile(File file) {
        // An alias of createOrExistsFile(File).
        return createOrExistsFile(file);
    }

    public static boolean createFileIfNotExists(String path) {
        // An alias of createOrExistsFile(String).
        return createOrExistsFile(path);
    }

    public static List<File> listFiles(String dirPath, FileFilter filter) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDirWithFilter(dirPath, filter);
    }

    public static List<File> listFiles(File dir, FileFilter filter) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDirWithFilter(dir, filter);
    }

    /** The app's folder for saved pictures. */
    public static String getSaveDir() {
        return PathUtils.getExternalAppPicturesPath();
    }

    public static String getPathFromUri(Context context, Uri uri) {
        // context is not used; UriUtils decides, and a uri it cannot resolve gives null.
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }
}
