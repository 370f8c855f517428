package com.elvivan.implement_module_scanner.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.elvivan.implement_module_scanner.room.bean.FolderBean
import io.reactivex.rxjava3.core.Single

@Dao
interface FolderDao {
    @Insert
    fun insert(bean: FolderBean): Single<Long>

    /** Folders whose title contains the keyword. */
    @Query("SELECT * FROM FolderBean WHERE title LIKE '%' || :keyword || '%'")
    fun searchFolders(keyword: String): Single<List<FolderBean>>

    @Query("SELECT * FROM FolderBean ORDER BY updateTime DESC")
    fun getAllFolders(): Single<List<FolderBean>>

    @Query("DELETE FROM FolderBean WHERE id = :id")
    fun deleteFolderById(id: Long): Single<Int>

    @Query("SELECT * FROM FolderBean WHERE id = :id")
    fun getFolderById(id: Long): Single<FolderBean>
}
