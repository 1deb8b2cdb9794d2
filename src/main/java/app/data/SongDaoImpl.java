/*
 * Implements SongDao over a Room database, reading and updating the DSNhac table. Each read binds
 * its arguments into a pooled RoomSQLiteQuery, then runs a callable that opens a cursor, resolves
 * column indexes by name and builds a Song from twelve columns in a fixed order. The list and
 * single-song observables re-run that callable whenever DSNhac changes, findFavoriteSong runs it
 * once per subscription, and countSongs runs its query directly on the calling thread. Each write
 * binds into a shared compiled UPDATE, runs it in a transaction and returns the rows changed. The
 * favorite, timeFavorite and active values written here decide which rows getFavoriteSongs and
 * getRecentSongs return, and in what order.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SongDaoImpl implements SongDao {
  /**
   * The Room database that every query and update here runs against; the three statement holders
   * are bound to it in the constructor.
   */
  private final RoomDatabase db;

  /**
   * Holds the compiled favorite UPDATE; favoriteSong borrows it with acquire and hands it back
   * with release after each call.
   */
  private final SharedSQLiteStatement updateFavoriteStatement;

  /**
   * Holder for the UPDATE that clears favorite status, used only by unfavoriteSong.
   */
  private final SharedSQLiteStatement unfavoriteStatement;

  /**
   * Holder for the UPDATE of the active column, used only by updateLastPlayed; the value written
   * decides order in getRecentSongs.
   */
  private final SharedSQLiteStatement updateActiveStatement;

  public SongDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // Placeholders bind in order: first the favorite time, then the song id, which is why
    // favoriteSong binds timeFavorite at index 1 and id at index 2.
    this.updateFavoriteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DSNhac SET favorite = 1 , timeFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    // Clearing timeFavorite as well drops the song from getFavoriteSongs, which requires
    // timeFavorite > 0.
    this.unfavoriteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DSNhac SET favorite = 0 , timeFavorite = 0 WHERE id = ?";
        return _query;
      }
    };
    // The first placeholder takes the new active value, the second the song id.
    this.updateActiveStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DSNhac SET active = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Emits the song with the given id and re-queries whenever DSNhac changes. A missing id makes
   * the callable return null; RxRoom runs the callable through a Maybe, so that case emits nothing
   * rather than a null or an error.
   */
  @Override
  public Observable<Song> findSongById(final int songId) {
    final String _sql = "SELECT * FROM DSNhac WHERE id = ?";
    // Takes a pooled query object with one argument slot; it stays bound for as long as the
    // callable below lives, because every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, songId);
    // The table-name array tells Room which table's changes re-trigger the callable; a query
    // touching another table would also need that table listed here.
    return RxRoom.createObservable(db, new String[]{"DSNhac"}, new Callable<Song>() {
      @Override
      public Song call() throws Exception {
        // Runs the bound query without copying the cursor and without a cancellation signal; the
        // finally block closes the cursor even if mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved by name on each run; getColumnIndexOrThrow fails the run
          // if a column is renamed or dropped from DSNhac.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          final Song _result;
          // Only the first row is read; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            // Each String column is checked with isNull so a SQL NULL reaches Song as Java null;
            // the int columns are read straight with getInt and have no null branch.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            // Arguments follow Song's constructor order; catId, visiter, active and favorite are
            // adjacent ints, so swapping two would still compile but put values in the wrong
            // fields.
            _result = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query returns to Room only when this callable is garbage-collected, since the
      // observable may re-run the same bound statement at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The id is bound as text and compared with the id column; only rows with favorite = 1 can
   * match.
   */
  @Override
  public Single<Song> findFavoriteSong(final String songId) {
    final String _sql = "SELECT * FROM DSNhac WHERE favorite = 1 AND id = ?";
    // One slot, filled with the id string below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQLite, so that case always ends in
    // the empty-result error.
    if (songId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songId);
    }
    // Unlike the observable reads, this Single runs the query once per subscription on the
    // subscribing thread, with no scheduler applied, and does not re-run on table changes.
    return Single.fromCallable(new Callable<Song>() {
      @Override
      public Song call() throws Exception {
        // Same mapping as findSongById; a second matching row, if any, is ignored.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          final Song _result;
          // Reaching this branch means favorite = 1 held for that id when the query ran.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _result = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
          } else {
            _result = null;
          }
          // a Single cannot complete without a value, so an empty result is an error
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection as in findSongById, because each new subscription to the
      // Single re-runs the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The offset is the LIMIT offset. The query returns up to 100 favorites with the newest
   * timeFavorite first. For example, offset 100 yields the 101st to 200th of them.
   */
  @Override
  public Observable<List<Song>> getFavoriteSongs(final int offset) {
    final String _sql = "SELECT * FROM DSNhac WHERE favorite = 1 AND timeFavorite > 0 ORDER BY timeFavorite DESC LIMIT ?,100";
    // The single slot is the LIMIT offset; the page size of 100 is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    // Re-emits the current page whenever DSNhac changes, so a call to favoriteSong or
    // unfavoriteSong refreshes subscribers of this list.
    return RxRoom.createObservable(db, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          // Pre-sizes the list to the row count, at most 100 here; an empty page or an offset past
          // the end yields an empty list, never null.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          // moveToNext starts before the first row, so every returned row is mapped in query
          // order, the largest timeFavorite first.
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _item = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until collection: the observable can re-run this statement, with the offset bound
      // above, for as long as it lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The query skips offset rows, then returns up to 100 songs with active > 0, highest active
   * first, and re-emits on every DSNhac change.
   */
  @Override
  public Observable<List<Song>> getRecentSongs(final int offset) {
    final String _sql = "SELECT * FROM DSNhac WHERE active > 0 ORDER BY active DESC LIMIT ?,100";
    // One slot for the offset; offset 0 gives the first 100 recent songs and offset 100 the next
    // 100.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    // Re-runs after any DSNhac change, including each updateLastPlayed call, so the order
    // refreshes as songs are played.
    return RxRoom.createObservable(db, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          // Capacity comes from the row count, at most 100 rows per page.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          // Example: rows with active 500, 0 and 300 come back as the 500 song then the 300 song;
          // the row with active 0 fails active > 0 and is left out.
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _item = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release-on-collection rule as the other observable reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits pages of 15 songs from one category, highest id first, and re-emits when DSNhac changes.
   * start is the row offset: start 0 gives rows 1 to 15, start 15 gives rows 16 to 30.
   */
  @Override
  public Observable<List<Song>> getSongsByCategory(final int catId, final int start) {
    // catId is bound as an integer but compared with LIKE, which compares text; a number holds no
    // % or _ wildcard, so catId 5 matches rows whose catId text is 5 and not 15 or 25.
    final String _sql = "SELECT * FROM DSNhac WHERE catId LIKE ? ORDER BY id DESC LIMIT ?,15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is the category and slot 2 the offset, in the order the placeholders appear in the
    // SQL.
    _statement.bindLong(_argIndex, catId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    return RxRoom.createObservable(db, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          // A category with no songs, or a start past its last row, yields an empty list.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _item = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits pages of 15 songs whose titleAscii matches key as a LIKE pattern, highest id first, and
   * re-emits when DSNhac changes.
   */
  @Override
  public Observable<List<Song>> searchSongs(final String key, final int start) {
    // key is used as the pattern unchanged, so a substring search needs the caller to add %: key
    // %abc% matches any titleAscii containing abc, while abc alone matches only that exact title,
    // ignoring ASCII case.
    final String _sql = "SELECT * FROM DSNhac WHERE titleAscii LIKE ? ORDER BY id DESC LIMIT ?,15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL, and NULL LIKE anything is never true, so that search returns an empty
    // list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // start is the row offset: start 30 returns the third page of 15 matches.
    _statement.bindLong(_argIndex, start);
    return RxRoom.createObservable(db, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          // Sized from the cursor's row count; a search with no matches returns an empty list.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _item = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on collection, like the other observable reads, since each re-run reuses the
      // bound key and offset.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts the songs in the given catId. Runs once on the calling thread and does not follow later
   * changes to DSNhac.
   */
  @Override
  public int countSongs(final int catId) {
    final String _sql = "SELECT COUNT(*) FROM DSNhac WHERE catId = ?";
    // Unlike the observable reads, this statement goes back to the pool in the finally block as
    // soon as the count is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even for an empty category, holding 0, so the else branch
      // is only a guard.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before its statement is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Marks song id as favorite and stores timeFavorite, which getFavoriteSongs sorts on, largest
   * first; returns the rows changed, 0 when no song has that id. A timeFavorite of 0 or less sets
   * favorite = 1 but keeps the song out of getFavoriteSongs, which needs timeFavorite > 0.
   * Example: favoriteSong(7, 2000) after favoriteSong(3, 1000) lists song 7 before song 3.
   */
  @Override
  public int favoriteSong(final int id, final long timeFavorite) {
    // Throws if called from within a suspending transaction, since this method blocks.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateFavoriteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeFavorite);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Binding is done before the transaction opens; the update then runs inside it, and Room
    // checks for table changes when it ends, which re-runs the DSNhac observables.
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Marking success before endTransaction makes it commit; if executeUpdateDelete throws, this
      // line is skipped and endTransaction rolls the update back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // The compiled statement returns to its holder only after the transaction has ended, whether
      // it committed or rolled back.
      updateFavoriteStatement.release(_stmt);
    }
  }

  /**
   * Sets the active column for song id and returns the rows changed. getRecentSongs lists only
   * active > 0 in descending order, so a value larger than any other song's moves this one to the
   * top, and 0 removes it from the recent list.
   */
  @Override
  public int updateLastPlayed(final int id, final long active) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateActiveStatement.acquire();
    int _argIndex = 1;
    // Slot 1 takes active and slot 2 the id, matching the order in the SQL.
    _stmt.bindLong(_argIndex, active);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Same transaction pattern as favoriteSong: commit only after setTransactionSuccessful,
    // rollback if the update throws.
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      updateActiveStatement.release(_stmt);
    }
  }

  /**
   * Clears favorite and timeFavorite for song id and returns the rows changed; a song that is not
   * a favorite is still matched by id, so the count is 1 whenever the id exists.
   */
  @Override
  public int unfavoriteSong(final int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = unfavoriteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // The update runs in its own transaction so subscribers of getFavoriteSongs are refreshed once
    // it commits.
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Handed back after endTransaction, so the next unfavoriteSong call can reuse the compiled
      // statement.
      unfavoriteStatement.release(_stmt);
    }
  }
}
