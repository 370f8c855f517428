/*
 * Holds one lazily built Room database in a process-wide singleton and forwards folder and
 * document queries and edits to its DAOs, each result wrapped in an RxJava Single.
 * getOrCreateDatabase must run before any other method, because every forwarding method
 * dereferences the field with !! and throws NullPointerException while it is still null.
 */
package com.elvivan.implement_module_scanner.room.database

import android.content.Context
import androidx.room.Room
import com.elvivan.implement_module_scanner.room.bean.DocumentBean
import com.elvivan.implement_module_scanner.room.bean.FolderBean
import com.elvivan.implement_module_scanner.room.database.AppDataBase
import io.reactivex.rxjava3.core.Single

object ScanDatabase {
    /**
     * Volatile so a thread reading outside the lock sees an instance that another thread assigned.
     */
    @Volatile
    var database: AppDataBase? = null

    /**
     * Double-checked locking: the outer check skips the lock once the database is built, and the
     * inner check stops two threads that both saw null from building two instances; only the first
     * caller's context is used.
     */
    fun getOrCreateDatabase(context: Context): AppDataBase {
        if (database == null) {
            synchronized(ScanDatabase::class.java) {
                if (database == null) {
                    database = Room.databaseBuilder(
                        context,
                        AppDataBase::class.java,
                        DATABASE_NAME
                    ).build()
                }
            }
        }
        return database!!
    }

    const val DATABASE_NAME: String = "scan_db"

    @JvmStatic
    fun deleteDocuments(vararg documentBean: DocumentBean): Single<Int> =
        database!!.documentDao().delete(*documentBean)

    @JvmStatic
    fun searchFolders(keyword: String): Single<List<FolderBean>> =
        database!!.folderDao().searchByTitle(keyword)

    @JvmStatic
    fun getAllFolders(): Single<List<FolderBean>> =
        database!!.folderDao().getAll()

    @JvmStatic
    fun deleteDocumentById(id: Long): Single<Int> =
        database!!.documentDao().deleteDocumentById(id)

    @JvmStatic
    fun getAllDocuments(): Single<List<DocumentBean>> =
        database!!.documentDao().getAllDocuments()

    @JvmStatic
    fun insertFolder(
        bean: FolderBean
    ): Single<Long> =
        database!!.folderDao().insert(bean)

    @JvmStatic
    fun insertDocument(bean: DocumentBean): Single<Long> =
        database!!.documentDao().insert(bean)

    @JvmStatic
    fun deleteFolderById(id: Long): Single<Int> =
        database!!.folderDao().deleteById(id)

    @JvmStatic
    fun getFolderById(id: Long): Single<FolderBean> =
        database!!.folderDao().findById(id)
}
