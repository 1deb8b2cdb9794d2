/*
 * Room data access for the songPlayList table, which ties a song id from DSNhac to a playlist name
 * and an added time. The two writes run synchronously on the calling thread, each inside its own
 * transaction that commits only if its statement did not throw. The reads bind their argument into
 * a pooled RoomSQLiteQuery at call time and return an Rx source whose callable runs the query,
 * maps rows by column name, closes the cursor and releases the query from finalize. Only
 * getSongsInPlayList re-runs when either table changes; the other reads query once per
 * subscription.
 */
package app.data;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SongPlayListDaoImpl implements SongPlayListDao {
    public final RoomDatabase db;
    /**
     * Built once and reused for every insert; it binds idSong, namePlayList and time to the three
     * placeholders of its INSERT.
     */
    public final EntityInsertionAdapter<SongPlayList> insertionAdapter;
    /**
     * Compiled DELETE shared across calls; each use must acquire it, bind, execute and then
     * release it so later calls can reuse it.
     */
    public final SharedSQLiteStatement removeStatement;

    public SongPlayListDaoImpl(RoomDatabase db) {
        this.db = db;
        insertionAdapter = new EntityInsertionAdapter<SongPlayList>(db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, SongPlayList songPlayList) {
                // Placeholder positions 1 to 3 follow the column list in createQuery, so
                // reordering one requires reordering the other.
                stmt.bindLong(1, songPlayList.idSong);
                String namePlayList = songPlayList.namePlayList;
                // A null name is stored as SQL NULL; because namePlayList = NULL is never true in
                // SQL, the delete and the lookups in this class cannot match such a row.
                if (namePlayList == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, namePlayList);
                }
                stmt.bindLong(3, songPlayList.time);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a row rejected by the table's constraints throw out of insert,
                // which leaves the transaction in insertSongPlayList unmarked so it rolls back.
                return "INSERT OR ABORT INTO `songPlayList` (`idSong`,`namePlayList`,`time`) VALUES (?,?,?)";
            }
        };
        removeStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM songPlayList WHERE idSong = ? AND namePlayList = ?";
            }
        };
    }

    @Override
    public void insertSongPlayList(SongPlayList songPlayList) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(songPlayList);
            // Reached only if insert returned normally; endTransaction in finally then commits,
            // and otherwise it rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void removeSongFromPlayList(int idSong, String playListName) {
        db.assertNotSuspendingTransaction();
        // Acquired before binding and handed back in the finally block after endTransaction, so
        // the shared statement is returned even when the delete throws.
        SupportSQLiteStatement stmt = removeStatement.acquire();
        stmt.bindLong(1, idSong);
        if (playListName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, playListName);
        }
        db.beginTransaction();
        try {
            // The affected-row count is discarded: deleting a pair that is not present changes
            // nothing and raises no error.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            removeStatement.release(stmt);
        }
    }

    @Override
    public Flowable<List<Song>> getSongsInPlayList(String playListName) {
        // The second argument is the number of bind slots, here one for the playlist name.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM DSNhac INNER JOIN songPlayList ON DSNhac.id = idSong WHERE namePlayList = ? ORDER BY time DESC",
                1);
        if (playListName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, playListName);
        }
        // The Flowable re-runs the callable with the same bound statement each time DSNhac or
        // songPlayList is invalidated and emits a fresh list, so the statement may only be
        // released once the callable itself is collected.
        return RxRoom.createFlowable(db, new String[]{"DSNhac", "songPlayList"}, new Callable<List<Song>>() {
            @Override
            public List<Song> call() throws Exception {
                // The false flag leaves the cursor uncopied, and null passes no cancellation
                // signal.
                Cursor cursor = DBUtil.query(db, statement, false, null);
                List<Song> result;
                try {
                    // Indices are looked up by name once per run; a column missing from the joined
                    // SELECT * result makes getColumnIndexOrThrow throw before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idUpdate");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int titleAsciiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleAscii");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int catIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    int visiterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visiter");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int playTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playTime");
                    int timeFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeFavorite");
                    // Sized to the row count; with ORDER BY time DESC, songs added at times 300,
                    // 100 and 200 come out in the order 300, 200, 100.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int idUpdate = cursor.getInt(idUpdateIndex);
                        // Text columns are checked with isNull and become null; the int columns
                        // are read directly without that check.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String titleAscii = cursor.isNull(titleAsciiIndex) ? null : cursor.getString(titleAsciiIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        int catId = cursor.getInt(catIdIndex);
                        int visiter = cursor.getInt(visiterIndex);
                        int active = cursor.getInt(activeIndex);
                        int favorite = cursor.getInt(favoriteIndex);
                        String playTime = cursor.isNull(playTimeIndex) ? null : cursor.getString(playTimeIndex);
                        int timeFavorite = cursor.getInt(timeFavoriteIndex);
                        // Arguments follow Song's constructor order, which must stay in step with
                        // the index variables above.
                        result.add(new Song(id, idUpdate, title, titleAscii, icon, link, catId, visiter, active,
                                favorite, playTime, timeFavorite));
                    }
                } finally {
                    // Closed in finally so a mapping failure still frees the cursor; the statement
                    // itself stays acquired for the next re-run.
                    cursor.close();
                }
                return result;
            }

            // Returns the pooled query once the callable is collected.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Maybe<Integer> countSongsInPlayList(String playListName) {
        // Bound once here, so every subscription to the returned Maybe reruns this same query with
        // this same name.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT COUNT(id) FROM DSNhac INNER JOIN songPlayList ON DSNhac.id = idSong WHERE namePlayList = ?",
                1);
        if (playListName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, playListName);
        }
        // Runs once per subscription. Unlike getSongsInPlayList, it does not re-emit when the tables
        // change.
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    // COUNT(id) yields one row even for an unknown or empty playlist, so this
                    // normally emits 0; a null return would make the Maybe complete without a
                    // value.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing in finalize rather than at the end of call keeps the statement valid
                // for repeat subscriptions.
                statement.release();
            }
        });
    }

    @Override
    public Single<SongPlayList> getSongPlayList(int idSong, String playListName) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM songPlayList WHERE idSong = ? AND namePlayList = ?", 2);
        statement.bindLong(1, idSong);
        if (playListName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, playListName);
        }
        // A Single must emit a value or an error, so an absent pair surfaces as the
        // EmptyResultSetException below rather than as null.
        return Single.fromCallable(new Callable<SongPlayList>() {
            @Override
            public SongPlayList call() throws Exception {
                SongPlayList result = null;
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    int idSongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idSong");
                    int namePlayListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namePlayList");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    // Only the first row is mapped; any further rows with the same pair are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        int songId = cursor.getInt(idSongIndex);
                        String namePlayList = cursor.isNull(namePlayListIndex) ? null : cursor.getString(namePlayListIndex);
                        // time is read as a long, matching the bindLong used on insert.
                        long time = cursor.getLong(timeIndex);
                        result = new SongPlayList(songId, namePlayList, time);
                    }
                    if (result == null) {
                        // The message carries the SQL text from getSql, not the bound values.
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Maybe<Song> getLastAddedSong(String playListName) {
        // ORDER BY time DESC LIMIT 1 keeps only the newest entry: for rows added at times 100 and
        // 250, the song added at 250 is returned.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM DSNhac INNER JOIN songPlayList ON DSNhac.id = idSong WHERE namePlayList = ? ORDER BY time DESC LIMIT 1",
                1);
        if (playListName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, playListName);
        }
        // Maybe.fromCallable completes empty when the callable returns null, so a playlist with no
        // songs yields no item and no error.
        return Maybe.fromCallable(new Callable<Song>() {
            @Override
            public Song call() throws Exception {
                Song result = null;
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idUpdate");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int titleAsciiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleAscii");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int catIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    int visiterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visiter");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int playTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playTime");
                    int timeFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeFavorite");
                    // moveToFirst returns false on an empty result, leaving result null for the
                    // empty completion described above.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int idUpdate = cursor.getInt(idUpdateIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String titleAscii = cursor.isNull(titleAsciiIndex) ? null : cursor.getString(titleAsciiIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        int catId = cursor.getInt(catIdIndex);
                        int visiter = cursor.getInt(visiterIndex);
                        int active = cursor.getInt(activeIndex);
                        int favorite = cursor.getInt(favoriteIndex);
                        String playTime = cursor.isNull(playTimeIndex) ? null : cursor.getString(playTimeIndex);
                        int timeFavorite = cursor.getInt(timeFavoriteIndex);
                        result = new Song(id, idUpdate, title, titleAscii, icon, link, catId, visiter, active,
                                favorite, playTime, timeFavorite);
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }
}
