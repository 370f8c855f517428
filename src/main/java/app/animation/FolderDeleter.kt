/*
 * Deletes a folder tree from the Realm database and, optionally, from disk. collectFolderIds first
 * walks the child folders breadth-first to build a set of ids. deleteImports, deleteWords and
 * deleteScannedFiles then each loop over that set, removing the disk files before the matching
 * records. Folder records are deleted last, inside deleteScannedFiles, after their non-folder
 * items. Every delete runs on the Realm passed in, so the caller must already be inside a write
 * transaction, because Realm rejects deleteFromRealm outside one.
 */
package app.animation

import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.bean.arealm.RealmMyImportBean
import com.elvivan.module.bean.arealm.RealmWordBean
import io.realm.Realm

/**
 * 文件夹递归删除工具类
 *
 * 当删除文件夹时，需要递归删除：
 * 1. 文件夹下的子文件夹
 * 2. 文件夹下的文件（导入文件、转换文件）
 * 3. 数据库中对应的记录
 * 4. 磁盘上的实际文件
 */
object FolderDeleter {

    /**
     * 删除文件夹及其所有内容
     *
     * @param realm Realm 实例
     * @param folderId 要删除的文件夹 ID
     * @param deleteFiles 是否删除磁盘上的文件（默认 true）
     */
    @JvmStatic
    @JvmOverloads
    fun deleteFolderAndContents(realm: Realm, folderId: String, deleteFiles: Boolean = true) {
        // 第一步：收集所有需要删除的文件夹 ID（包括子文件夹）
        val allFolderIds = collectFolderIds(realm, folderId)
        
        LogUtils.d("删除文件夹", "========== 开始删除操作 ==========")
        LogUtils.d("删除文件夹", "准备删除文件夹及子文件夹", "总数: ${allFolderIds.size}", "IDs: $allFolderIds")

        // 查询文件夹信息用于调试
        allFolderIds.forEach { id ->
            val folder = realm.where(RealmFoldBean::class.java)
                .equalTo("id", id)
                .findFirst()
            // A null title here means the id has no RealmFoldBean record; the starting id is kept
            // in the set even then.
            LogUtils.d("删除文件夹", "文件夹详情", "ID: $id", "名称: ${folder?.title}", "isFolder: ${folder?.isFolder}")
        }

        // 第二步：删除所有文件夹下的导入文件
        deleteImports(realm, allFolderIds, deleteFiles)

        // 第三步：删除所有文件夹下的转换文件
        deleteWords(realm, allFolderIds, deleteFiles)

        // 第四步：删除所有文件夹下的扫描文件（FileBean 引用）
        deleteScannedFiles(realm, allFolderIds, deleteFiles)

        LogUtils.d("删除文件夹", "========== 删除完成 ==========")
    }

    /**
     * 删除导入文件
     */
    fun deleteImports(realm: Realm, folderIds: Set<String>, deleteFiles: Boolean) {
        // Each id in the set is handled on its own, so iteration order across folders does not
        // affect the result.
        folderIds.forEach { folderId ->
            // 查询该文件夹下的所有导入文件
            val imports = realm.where(RealmMyImportBean::class.java)
                .equalTo("folderId", folderId)
                .findAll()

            LogUtils.d("删除文件夹", "查询导入文件", "文件夹ID: $folderId", "数量: ${imports.size}")

            if (imports.isNotEmpty()) {
                // Detached copies are read for their paths; the disk files go before the managed
                // results are deleted below.
                realm.copyFromRealm(imports).forEach { importFile ->
                    LogUtils.d("删除文件夹", "  - 导入文件", "标题: ${importFile.title}", "路径: ${importFile.path}")
                    // 删除实际文件
                    if (deleteFiles && !importFile.path.isNullOrEmpty()) {
                        // Records with a null or empty path skip the disk step but are still
                        // removed from the database.
                        TempFileUtils.deleteFileSafely(importFile.path)
                    }
                }
            }
            
            // 删除数据库记录
            imports.deleteAllFromRealm()

            LogUtils.d("删除文件夹", "删除导入文件完成", "文件夹ID: $folderId")
        }
    }

    /**
     * 删除转换文件
     */
    fun deleteWords(realm: Realm, folderIds: Set<String>, deleteFiles: Boolean) {
        folderIds.forEach { folderId ->
            // 查询该文件夹下的所有转换文件
            val words = realm.where(RealmWordBean::class.java)
                .equalTo("folderId", folderId)
                .findAll()

            LogUtils.d("删除文件夹", "查询转换文件", "文件夹ID: $folderId", "数量: ${words.size}")

            if (words.isNotEmpty()) {
                // Works the same way as the import loop: the disk file goes first, and the record
                // is deleted afterwards with the rest of the results.
                realm.copyFromRealm(words).forEach { word ->
                    LogUtils.d("删除文件夹", "  - 转换文件", "标题: ${word.title}", "类型: ${word.fileType}", "路径: ${word.wordPath}")
                    // 删除实际文件
                    if (deleteFiles && !word.wordPath.isNullOrEmpty()) {
                        TempFileUtils.deleteFileSafely(word.wordPath)
                    }
                }
            }
            
            // 删除数据库记录
            words.deleteAllFromRealm()

            LogUtils.d("删除文件夹", "删除转换文件完成", "文件夹ID: $folderId")
        }
    }

    /**
     * 删除扫描文件（FileBean 引用的文件）
     */
    fun deleteScannedFiles(realm: Realm, folderIds: Set<String>, deleteFiles: Boolean) {
        // Only non-folder items match the query here; a sub-folder record is removed when its own
        // id comes up in the set.
        folderIds.forEach { folderId ->
            // 查询该文件夹下的所有扫描文件
            val files = realm.where(RealmFoldBean::class.java)
                .equalTo("folderId", folderId)
                .equalTo("isFolder", false)
                .findAll()

            LogUtils.d("删除文件夹", "查询扫描文件", "文件夹ID: $folderId", "数量: ${files.size}")

            if (files.isNotEmpty()) {
                realm.copyFromRealm(files).forEach { foldBean ->
                    LogUtils.d("删除文件夹", "  - 扫描文件", "标题: ${foldBean.title}", "folderId: ${foldBean.folderId}", "图片数: ${foldBean.images?.size ?: 0}")
                    // 删除实际文件（images）
                    if (deleteFiles) {
                        // The images of each scanned item are removed from disk only when
                        // deleteFiles is true.
                        TempFileUtils.deleteFoldFiles(foldBean)
                    }
                }
            }
            
            // 删除数据库记录
            files.deleteAllFromRealm()

            LogUtils.d("删除文件夹", "删除扫描文件完成", "文件夹ID: $folderId")

            // 删除 folderId 本身（如果它是文件夹）
            val folderToDelete = realm.where(RealmFoldBean::class.java)
                .equalTo("id", folderId)
                .findFirst()
            
            // The record can be absent, for example when the starting id has no record of its own;
            // the warning branch then handles it.
            if (folderToDelete != null) {
                // 在删除前先删除其所有文件
                if (deleteFiles) {
                    // The folder's own files are cleared before its record is deleted.
                    TempFileUtils.deleteFoldFiles(folderToDelete)
                }
                LogUtils.d("删除文件夹", "删除文件夹本身", "ID: $folderId", "标题: ${folderToDelete.title}", "isFolder: ${folderToDelete.isFolder}", "图片数: ${folderToDelete.images?.size ?: 0}")
                folderToDelete.deleteFromRealm()
            } else {
                LogUtils.d("删除文件夹", "警告：文件夹不存在", "ID: $folderId")
            }
        }
    }

    /**
     * 收集需要删除的文件夹 ID（包括父文件夹和所有子文件夹）
     *
     * @param realm Realm 实例
     * @param folderId 起始文件夹 ID
     * @return 需要删除的所有文件夹 ID 集合
     */
    fun collectFolderIds(realm: Realm, folderId: String): Set<String> {
        // result doubles as the visited set, so a child listed twice or a loop such as A→B→A
        // cannot requeue an id.
        val result = HashSet<String>()
        val queue = ArrayDeque<String>()

        queue.add(folderId)
        result.add(folderId)

        while (queue.isNotEmpty()) {
            // Example: A holds folders B and C, and B holds D; the queue processes A, B, C, D and
            // the method returns {A, B, C, D}.
            val currentFolderId = queue.removeFirst()

            // 查询该文件夹下的所有子文件夹
            val subFolders = realm.where(RealmFoldBean::class.java)
                .equalTo("folderId", currentFolderId)
                .equalTo("isFolder", true)
                .findAll()

            // 将子文件夹加入队列
            subFolders.forEach { subFolder ->
                subFolder.id?.let { id ->
                    if (!result.contains(id)) {
                        result.add(id)
                        queue.add(id)
                    }
                }
            }
        }

        return result
    }

    /**
     * 删除单个文件夹及其全部内容（同时删除磁盘上的文件）
     *
     * @param realm Realm 实例
     * @param folderId 文件夹 ID
     */
    @JvmStatic
    @JvmOverloads
    fun deleteFolder(realm: Realm, folderId: String) {
        // Uses the default deleteFiles = true, so disk files are always removed as well.
        deleteFolderAndContents(realm, folderId)
    }
}
