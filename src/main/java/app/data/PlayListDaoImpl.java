/*
 * Implements PlayListDao over the playList table with Room. Insert, delete and rename each run
 * synchronously in their own transaction, using adapters and a shared statement built once in the
 * constructor. The two reads return lazy reactive sources: findByName binds its argument at once
 * but runs the query only on subscription, and getAllPlayLists queries again whenever Room reports
 * the table changed.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Flowable;
import io.reactivex.Single;

@SuppressWarnings("unchecked")
public final class PlayListDaoImpl implements PlayListDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PlayList> __insertionAdapterOfPlayList;

  public final EntityDeletionOrUpdateAdapter<PlayList> __deletionAdapterOfPlayList;

  public final SharedSQLiteStatement __updateAdapterOfPlayList;

  public PlayListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 4 follow the column order in the INSERT text, which is name, count, cover,
    // timeCreate; changing one without the other puts values in the wrong columns.
    this.__insertionAdapterOfPlayList = new EntityInsertionAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting row get replaced by the new one rather than failing the
        // insert.
        return "INSERT OR REPLACE INTO `playList` (`name`,`count`,`cover`,`timeCreate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayList value) {
        // A null name or cover is bound as SQL NULL instead of going through bindString.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.count);
        if (value.cover == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cover);
        }
        stmt.bindLong(4, value.timeCreate);
      }
    };
    // Rows are matched on name alone, so the other fields of the passed PlayList play no part in
    // deleting.
    this.__deletionAdapterOfPlayList = new EntityDeletionOrUpdateAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `playList` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayList value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
      }
    };
    new AtomicBoolean(false);
    // One shared statement, taken with acquire and handed back with release in renamePlayList.
    this.__updateAdapterOfPlayList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE playList SET name = ? WHERE name = ?";
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public long insertPlayList(PlayList list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfPlayList.insertAndReturnId(list);
      // setTransactionSuccessful is reached only when nothing threw, while endTransaction in the
      // finally always runs.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePlayList(PlayList list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, so a name with no row gives 0.
      _total += __deletionAdapterOfPlayList.handle(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void renamePlayList(String oldName, String newName) {
    __db.assertNotSuspendingTransaction();
    // Unlike insert and delete, binding here happens before beginTransaction. release runs only
    // after endTransaction, in the same finally.
    SupportSQLiteStatement _stmt = __updateAdapterOfPlayList.acquire();
    // Argument 1 is the new name for SET and argument 2 the old name for WHERE;
    // renamePlayList("A", "B") binds 1 to B and 2 to A.
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    // A null oldName binds NULL, and name = NULL matches no row in SQL, so nothing is renamed.
    if (oldName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdapterOfPlayList.release(_stmt);
    }
  }

  @Override
  public Single<PlayList> findByName(String name) {
    final String _sql = "SELECT * FROM playList WHERE name = ?";
    // Takes a pooled query with one argument slot, which is filled now, before any subscriber
    // exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // fromCallable defers the query to subscription time, and each subscription runs it again with
    // the same bound argument.
    return Single.fromCallable(new Callable<PlayList>() {
      @Override
      public PlayList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreate");
          // Only the first row is read; any further rows with the same name are ignored.
          final PlayList _result;if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The name goes through the constructor, and the other three fields are set
            // afterwards.
            _result = new PlayList(_tmpName);
            _result.count = _cursor.getInt(_cursorIndexOfCount);
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _result.cover = null;
            } else {
              _result.cover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.timeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
          } else {
            _result = null;
          }
          if(_result == null) {
            // With no row, the result fails with EmptyResultSetException instead of emitting null.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws or the empty result is
          // reported.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {

        // The pooled query goes back to the pool only when this callable is finalized, not after
        // each run, since later subscriptions reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<PlayList>> getAllPlayLists() {
    // Newest playlists come first, by descending timeCreate.
    final String _sql = "SELECT * FROM playList ORDER BY timeCreate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable runs the callable on subscription and again each time Room invalidates the
    // playList table, such as after the insert, delete or rename here.
    return RxRoom.createFlowable(__db, new String[]{"playList"}, new Callable<List<PlayList>>() {
      @Override
      public List<PlayList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreate");
          // The list is sized to the row count; an empty table yields an empty list rather than an
          // error as in findByName.
          final List<PlayList> _result = new ArrayList<PlayList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayList _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new PlayList(_tmpName);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _item.cover = null;
            } else {
              _item.cover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.timeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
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
}
