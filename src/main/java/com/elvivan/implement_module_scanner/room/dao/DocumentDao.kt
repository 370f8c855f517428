/*
 * Room data access for DocumentBean rows. Each method returns an RxJava Single, so the work runs
 * on subscription and delivers one value or an error.
 */
package com.elvivan.implement_module_scanner.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.elvivan.implement_module_scanner.room.bean.DocumentBean
import io.reactivex.rxjava3.core.Single

@Dao
interface DocumentDao {
    /**
     * Emits the new row's id.
     */
    @Insert
    fun insert(bean: DocumentBean): Single<Long>

    /**
     * Matches rows by primary key and emits how many were removed, 0 if none.
     */
    @Delete
    fun delete(vararg documentBean: DocumentBean): Single<Int>

    /**
     * Emits 0 when no row has that id.
     */
    @Query("DELETE FROM DocumentBean WHERE id = :id")
    fun deleteDocumentById(id: Long): Single<Int>

    @Query("SELECT * FROM DocumentBean ORDER BY updateTime DESC")
    fun getAllDocuments(): Single<List<DocumentBean>>
}
