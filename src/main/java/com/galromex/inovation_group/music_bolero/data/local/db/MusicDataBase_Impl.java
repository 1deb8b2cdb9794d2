/*
 * Concrete database for the three music tables. createOpenHelper builds the helper whose callbacks
 * create, validate and open the schema. createInvalidationTracker watches the same three tables,
 * and clearAllTables empties them. On every open, foreign keys are switched on before the
 * invalidation tracker and the registered callbacks run, so the cascade rules of songPlayList take
 * effect. Each DAO accessor lazily creates one instance bound to this database and returns that
 * same instance on later calls.
 */
package com.galromex.inovation_group.music_bolero.data.local.db;

import android.content.Context;
import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.PlayListDao;
import app.data.PlayListDaoImpl;
import app.data.SongDao;
import app.data.SongDaoImpl;
import app.data.SongPlayListDao;
import app.data.SongPlayListDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MusicDataBase_Impl extends MusicDataBase {
    /**
     * Each DAO field is volatile, so the unlocked null check in its accessor sees a fully built
     * instance once another thread has stored it. Each field stays null until its DAO is first
     * requested.
     */
    public volatile SongDao songDao;

    public volatile PlayListDao playListDao;

    public volatile SongPlayListDao songPlayListDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1, and the helper calls the hooks below while it
        // creates, migrates and opens the file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // The columns match Song's fields: int fields become INTEGER NOT NULL and String
                // fields become nullable TEXT. id is the only key column, so a second row with the
                // same id conflicts.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DSNhac` (`id` INTEGER NOT NULL, `idUpdate` INTEGER NOT NULL, `title` TEXT, `titleAscii` TEXT, `icon` TEXT, `link` TEXT, `catId` INTEGER NOT NULL, `visiter` INTEGER NOT NULL, `active` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `playTime` TEXT, `timeFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // name is the key, so two playlists cannot share a name, and renaming a playlist
                // means updating this key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `playList` (`name` TEXT NOT NULL, `count` INTEGER NOT NULL, `cover` TEXT, `timeCreate` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // The composite key lets a song appear once per playlist. Changing or deleting a
                // playList name cascades to its rows here. With foreign keys on, a DSNhac id that
                // rows here still reference cannot be deleted or changed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `songPlayList` (`idSong` INTEGER NOT NULL, `namePlayList` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`idSong`, `namePlayList`), FOREIGN KEY(`idSong`) REFERENCES `DSNhac`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`namePlayList`) REFERENCES `playList`(`name`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Records the schema identity hash, which must equal the first hash passed to
                // RoomOpenHelper below. A different value on a later open means the file holds
                // another schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce76e763d229918b6c1c38c3af8e48ac')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Drops the tables without recreating them, and each registered callback then
                // receives onDestructiveMigration with the same connection.
                _db.execSQL("DROP TABLE IF EXISTS `DSNhac`");
                _db.execSQL("DROP TABLE IF EXISTS `playList`");
                _db.execSQL("DROP TABLE IF EXISTS `songPlayList`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // Keeps this connection as the database's current one before anything else runs on
                // it.
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration, and none of these
                // three tables uses full-text search, so for this schema there is nothing to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            // Compares the schema found on disk with the one the entities expect.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Each Column gives the name, declared type, not-null flag, position in the
                // primary key (0 when not part of it) and default value (null here). id holds key
                // position 1 as the only key column.
                final HashMap<String, TableInfo.Column> _columnsDSNhac = new HashMap<String, TableInfo.Column>(12);
                _columnsDSNhac.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDSNhac.put("idUpdate", new TableInfo.Column("idUpdate", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("titleAscii", new TableInfo.Column("titleAscii", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("visiter", new TableInfo.Column("visiter", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("playTime", new TableInfo.Column("playTime", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("timeFavorite", new TableInfo.Column("timeFavorite", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDSNhac = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDSNhac = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDSNhac = new TableInfo("DSNhac", _columnsDSNhac, _foreignKeysDSNhac, _indicesDSNhac);
                // Reads the live table's layout from the file. Equality must hold on every
                // column's type, nullability and key position and on the foreign keys, so any
                // drift fails validation.
                final TableInfo _existingDSNhac = TableInfo.read(_db, "DSNhac");
                // Returns on the first mismatching table, so later tables are not checked, and the
                // message shows the expected and the found layout of the failing one.
                if (!_infoDSNhac.equals(_existingDSNhac)) {
                    return new RoomOpenHelper.ValidationResult(false, "DSNhac(com.galromex.inovation_group.music_bolero.data.model.db.Song).\n"
                            + " Expected:\n" + _infoDSNhac + "\n"
                            + " Found:\n" + _existingDSNhac);
                }
                final HashMap<String, TableInfo.Column> _columnsPlayList = new HashMap<String, TableInfo.Column>(4);
                _columnsPlayList.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                _columnsPlayList.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                _columnsPlayList.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
                _columnsPlayList.put("timeCreate", new TableInfo.Column("timeCreate", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlayList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlayList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlayList = new TableInfo("playList", _columnsPlayList, _foreignKeysPlayList, _indicesPlayList);
                final TableInfo _existingPlayList = TableInfo.read(_db, "playList");
                if (!_infoPlayList.equals(_existingPlayList)) {
                    return new RoomOpenHelper.ValidationResult(false, "playList(com.galromex.inovation_group.music_bolero.data.model.db.PlayList).\n"
                            + " Expected:\n" + _infoPlayList + "\n"
                            + " Found:\n" + _existingPlayList);
                }
                final HashMap<String, TableInfo.Column> _columnsSongPlayList = new HashMap<String, TableInfo.Column>(3);
                // idSong is position 1 and namePlayList position 2 of the composite key, matching
                // the PRIMARY KEY order in createAllTables, so swapping them makes validation
                // fail.
                _columnsSongPlayList.put("idSong", new TableInfo.Column("idSong", "INTEGER", true, 1, null, 1));
                _columnsSongPlayList.put("namePlayList", new TableInfo.Column("namePlayList", "TEXT", true, 2, null, 1));
                _columnsSongPlayList.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSongPlayList = new HashSet<TableInfo.ForeignKey>(2);
                // Foreign keys are compared by target table, delete and update actions, and both
                // column lists, so these entries must repeat the clauses of the CREATE statement
                // exactly.
                _foreignKeysSongPlayList.add(new TableInfo.ForeignKey("DSNhac", "NO ACTION", "NO ACTION", Arrays.asList("idSong"), Arrays.asList("id")));
                _foreignKeysSongPlayList.add(new TableInfo.ForeignKey("playList", "CASCADE", "CASCADE", Arrays.asList("namePlayList"), Arrays.asList("name")));
                final HashSet<TableInfo.Index> _indicesSongPlayList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSongPlayList = new TableInfo("songPlayList", _columnsSongPlayList, _foreignKeysSongPlayList, _indicesSongPlayList);
                final TableInfo _existingSongPlayList = TableInfo.read(_db, "songPlayList");
                if (!_infoSongPlayList.equals(_existingSongPlayList)) {
                    return new RoomOpenHelper.ValidationResult(false, "songPlayList(com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList).\n"
                            + " Expected:\n" + _infoSongPlayList + "\n"
                            + " Found:\n" + _existingSongPlayList);
                }
                // Reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ce76e763d229918b6c1c38c3af8e48ac", "6b7b992f5725ad1f4e68441ca04a8ee6");
        final Context context = configuration.context;
        final String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory builds the actual helper from the database name and the callback
        // above. The file is opened later, on the first request for a readable or writable
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these three table names are watched, and with no shadow tables or views both maps
        // stay empty. A write to any listed table notifies the observers of that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[] {"DSNhac", "playList","songPlayList"});
    }

    /**
     * Deletes every row of the three tables in one transaction; foreign keys are checked only at
     * its end, so the order of the deletes does not matter.
     */
    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless the database allows main-thread queries, because
        // the deletes, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                // Set inside the transaction because the setting ends with it. Without it,
                // deleting DSNhac first would fail while songPlayList rows still point at those
                // songs.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            _db.execSQL("DELETE FROM `DSNhac`");
            _db.execSQL("DELETE FROM `playList`");
            _db.execSQL("DELETE FROM `songPlayList`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete: if setTransactionSuccessful was not reached, the
            // deletes roll back, and on older devices enforcement is switched back on either way.
            super.endTransaction();
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // Moves the write-ahead log into the main file and closes the cursor at once, so
            // VACUUM can then shrink the file. VACUUM cannot run inside a transaction, so it is
            // skipped while the caller still holds an outer one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is listed with an empty list, which means none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SongDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PlayListDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SongPlayListDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public PlayListDao playListDao() {
        // Double-checked lazy creation: the first read avoids locking once the DAO exists, and the
        // second check under the lock keeps two threads from building two instances. All three
        // accessors follow this pattern.
        if (playListDao != null) {
            return playListDao;
        } else {
            synchronized(this) {
                if(playListDao == null) {
                    playListDao = new PlayListDaoImpl(this);
                }
                return playListDao;
            }
        }
    }

    @Override
    public SongDao songDao() {
        if (songDao != null) {
            return songDao;
        } else {
            synchronized(this) {
                if(songDao == null) {
                    songDao = new SongDaoImpl(this);
                }
                return songDao;
            }
        }
    }

    @Override
    public SongPlayListDao songPlayListDao() {
        if (songPlayListDao != null) {
            return songPlayListDao;
        } else {
            synchronized(this) {
                if(songPlayListDao == null) {
                    songPlayListDao = new SongPlayListDaoImpl(this);
                }
                return songPlayListDao;
            }
        }
    }
}
