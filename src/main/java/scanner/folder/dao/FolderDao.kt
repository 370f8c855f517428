/*
 * Room DAO over the folderbean table; every operation returns an RxJava Single, so no query runs
 * until it is subscribed.
 */
package scanner.folder.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvivan.implement_module_scanner.room.bean.FolderBean
import io.reactivex.rxjava3.core.Single

/**
 * Measurement folders (FolderDaoImpl is its Room implementation).
 */
@Dao
interface FolderDao {
    /**
     * With REPLACE, a row whose key already exists is overwritten instead of failing; the Single
     * yields the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(folderBean: FolderBean): Single<Long>

    @Update
    fun update(folderBean: FolderBean): Single<Int>

    /**
     * Yields the number of rows deleted, 0 when no folder has that id.
     */
    @Query("DELETE FROM folderbean WHERE id= :id ")
    fun deleteById(id: Long): Single<Int>

    /**
     * When no row matches, Room fails the Single with EmptyResultSetException instead of emitting
     * null.
     */
    @Query("SELECT * FROM folderbean WHERE id= :id")
    fun findById(id: Long): Single<FolderBean>

    /**
     * Most recently updated folders come first.
     */
    @Query("Select * from folderbean ORDER BY updateTime DESC")
    fun getAll(): Single<List<FolderBean>>

    /** keyword is the whole LIKE pattern. */
    @Query("Select * from folderbean WHERE title LIKE :keyword")
    fun searchByTitle(keyword: String): Single<List<FolderBean>>
}
