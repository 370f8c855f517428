/*
 * Stores and reads FolderBean rows in one SQLite table for a Room database, with each operation
 * returned as an RxJava Single whose database work runs when it is subscribed. Inserts, updates
 * and deletes each run inside a transaction on the shared db, using adapters and a reusable delete
 * statement built once in the constructor. Reads bind a pooled query, map each cursor row to a
 * FolderBean field by field, and release the query when its callable is finalized. The files list
 * is kept as a JSON string, which the one shared converter writes on every save and parses on
 * every read.
 */
package scanner.folder.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.implement_module_scanner.room.bean.FolderBean;
import com.elvivan.implement_module_scanner.room.converter.ScanFileConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDaoImpl implements FolderDao {
  // Shared by every operation, both for transactions and for running queries.
  public final RoomDatabase db;

  // Built once and reused for every insert; binding follows the placeholder order of its query.
  public final EntityInsertionAdapter<FolderBean> __insertionAdapterOfFolderBean;

  public final EntityDeletionOrUpdateAdapter<FolderBean> __updateAdapterOfFolderBean;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // One instance serves both the write adapters and the read mappers, so files written as JSON are
  // read back by the same converter.
  public final ScanFileConverter converter = new ScanFileConverter();

  public FolderDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFolderBean = new EntityInsertionAdapter<FolderBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds SQL NULL when the id is 0, so SQLite assigns a new row id. For
        // example, a bean with id 0 becomes a new row, while a bean with id 5 replaces any
        // existing row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `FolderBean` (`id`,`updateTime`,`title`,`funId`,`files`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderBean value) {
        // Positions 1 to 5 must match the column list in createQuery; reordering either side would
        // write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUpdateTime());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getFunId());
        String __tmp;
        // The files list is stored as one text column, and a null JSON result is stored as SQL
        // NULL.
        __tmp = converter.toJson(value.getFiles());
        if (__tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __tmp);
        }
      }
    };
    this.__updateAdapterOfFolderBean = new EntityDeletionOrUpdateAdapter<FolderBean>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the bean, and the row is matched by that same id. OR
        // ABORT makes a constraint failure abort the statement rather than replace rows.
        return "UPDATE OR ABORT `FolderBean` SET `id` = ?,`updateTime` = ?,`title` = ?,`funId` = ?,`files` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUpdateTime());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getFunId());
        String __tmp;
        __tmp = converter.toJson(value.getFiles());
        if (__tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __tmp);
        }
        // Position 6 feeds the WHERE clause, so a bean whose id matches no row updates nothing.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so folderbean matches the FolderBean table used
        // by the adapters.
        final String _query = "DELETE FROM folderbean WHERE id= ? ";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final FolderBean folderBean) {
    // fromCallable defers the insert until subscription, and each new subscription runs it again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the row id; when a new id is assigned through nullif, this is how the caller
          // learns it.
          long _result = __insertionAdapterOfFolderBean.insertAndReturnId(folderBean);
          // Marking success must come before endTransaction; if an exception skips it,
          // endTransaction rolls the insert back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final FolderBean folderBean) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns the number of rows changed, so the Single emits 0 when no row has this
          // id.
          _total +=__updateAdapterOfFolderBean.handle(folderBean);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteById(final long id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is bound anew on each call and released in the finally block, so it
        // is returned for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        db.beginTransaction();
        try {
          // Emits how many rows were removed, 0 when no row matched the id.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<FolderBean> findById(final long id) {
    // The id is bound now, when findById is called, not at subscription, so every subscriber to
    // this Single queries the same id.
    final String _sql = "SELECT * FROM folderbean WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<FolderBean>() {
      @Override
      public FolderBean call() throws Exception {
        // The query runs on the shared db without a cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, and the lookup throws if a column is
          // absent, so a schema change fails loudly rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFunId = CursorUtil.getColumnIndexOrThrow(_cursor, "funId");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final FolderBean _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new FolderBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final int _tmpFunId;
            _tmpFunId = _cursor.getInt(_cursorIndexOfFunId);
            _result.setFunId(_tmpFunId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFiles);
            }
            // A NULL files column reaches stringToObject as null, and what it returns then is up
            // to the converter.
            _result.setFiles(converter.stringToObject(_tmp));
          } else {
            _result = null;
          }
          // A missing row surfaces as an EmptyResultSetException error on the Single instead of an
          // emitted null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, so it stays bound for
      // every subscription until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<FolderBean>> getAll() {
    // Newest folders come first, ordered by updateTime descending.
    final String _sql = "Select * from folderbean ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<FolderBean>>() {
      @Override
      public List<FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFunId = CursorUtil.getColumnIndexOrThrow(_cursor, "funId");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          // The list is presized to the row count so adding items does not resize it.
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          // The cursor starts before the first row, so an empty table yields an empty list, not an
          // error.
          while(_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final int _tmpFunId;
            _tmpFunId = _cursor.getInt(_cursorIndexOfFunId);
            _item.setFunId(_tmpFunId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFiles);
            }
            _item.setFiles(converter.stringToObject(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<FolderBean>> searchByTitle(final String keyword) {
    // The keyword is bound unchanged, so callers must add their own wildcards: "%scan%" matches
    // titles containing scan, while "scan" alone matches only that whole title, ignoring ASCII
    // case. A null keyword binds NULL, and LIKE NULL matches no rows.
    final String _sql = "Select * from folderbean WHERE title LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return RxRoom.createSingle(new Callable<List<FolderBean>>() {
      @Override
      public List<FolderBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFunId = CursorUtil.getColumnIndexOrThrow(_cursor, "funId");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          // Each row is mapped exactly as in getAll, including NULL handling for title and files.
          final List<FolderBean> _result = new ArrayList<FolderBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FolderBean _item;
            _item = new FolderBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final int _tmpFunId;
            _tmpFunId = _cursor.getInt(_cursorIndexOfFunId);
            _item.setFunId(_tmpFunId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFiles);
            }
            _item.setFiles(converter.stringToObject(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is finalized, as in the other reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an immutable empty list of classes and reads no database state.
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }
}
