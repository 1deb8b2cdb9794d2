package com.galromex.inovation_group.music_bolero.data.local.db;

import android.content.Context;

import h.t.j_2;
import h.t.n_2;

import app.data.PlayListDao;
import app.data.PlayListDaoImpl;
import app.data.SongDao;
import app.data.SongDaoImpl;
import app.music.bolero.data.local.db.dao.SongPlayListDao;
import app.data.SongPlayListDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of MusicDataBase that creates, drops and checks the three tables and hands out
 * one instance of each DAO.
 */
public final class MusicDataBase_Impl extends MusicDataBase {
    /**
     * Volatile because the accessors below read these fields outside the lock; without it another
     * thread could see a DAO that is not fully built.
     */
    public volatile SongDao songDao;

    public volatile PlayListDao playListDao;

    public volatile SongPlayListDao songPlayListDao;

    @Override
    public h.v.a.c d(final h.t.c configuration) {
        // Callback that holds the table DDL, the drop statements and the schema check for this
        // database.
        final n_2 _openCallback = new n_2(configuration, new n_2.a(1) {
            @Override
            public void a(final h.v.a.b _db) {
                // IF NOT EXISTS lets this run again without failing on tables that are already
                // there.
                _db.l("CREATE TABLE IF NOT EXISTS `DSNhac` (`id` INTEGER NOT NULL, `idUpdate` INTEGER NOT NULL, `title` TEXT, `titleAscii` TEXT, `icon` TEXT, `link` TEXT, `catId` INTEGER NOT NULL, `visiter` INTEGER NOT NULL, `active` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `playTime` TEXT, `timeFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.l("CREATE TABLE IF NOT EXISTS `playList` (`name` TEXT NOT NULL, `count` INTEGER NOT NULL, `cover` TEXT, `timeCreate` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // The composite key lets a song appear at most once per playlist. Renaming or
                // deleting a playlist cascades to its rows here, while deleting a song that is
                // still referenced is refused once foreign keys are on.
                _db.l("CREATE TABLE IF NOT EXISTS `songPlayList` (`idSong` INTEGER NOT NULL, `namePlayList` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`idSong`, `namePlayList`), FOREIGN KEY(`idSong`) REFERENCES `DSNhac`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`namePlayList`) REFERENCES `playList`(`name`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same literal as the first string passed after the callback;
                // keep the two in step when the schema changes.
                _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce76e763d229918b6c1c38c3af8e48ac')");
            }

            @Override
            public void b(final h.v.a.b _db) {
                // Drops every table, so all songs, playlists and their links are lost.
                _db.l("DROP TABLE IF EXISTS `DSNhac`");
                _db.l("DROP TABLE IF EXISTS `playList`");
                _db.l("DROP TABLE IF EXISTS `songPlayList`");
                if (h_4 != null) {
                    for (int _i = 0, _size = h_4.size(); _i < _size; _i++) {
                        h_4.get(_i).b();
                    }
                }
            }

            @Override
            public void c(final h.v.a.b _db) {
                if (h_4 != null) {
                    for (int _i = 0, _size = h_4.size(); _i < _size; _i++) {
                        h_4.get(_i).a();
                    }
                }
            }

            @Override
            public void d(final h.v.a.b _db) {
                a_4 = _db;
                // SQLite leaves foreign key enforcement off on each new connection, so without
                // this the CASCADE and NO ACTION rules on songPlayList would not apply.
                _db.l("PRAGMA foreign_keys = ON");
                i(_db);
                if (h_4 != null) {
                    for (int _i = 0, _size = h_4.size(); _i < _size; _i++) {
                        h_4.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void f(final h.v.a.b _db) {
                h.t.x.c.a(_db);
            }

            @Override
            public void e(final h.v.a.b _db) {
            }

            // Compares the schema found on disk with the one the entities expect.
            @Override
            public n_2.b g(final h.v.a.b _db) {
                // Third argument matches NOT NULL in the CREATE statement. Fourth is the column's
                // position in the primary key, 0 if it is not part of it; id is 1 here.
                final HashMap<String, h.t.x.d.a> _columnsDSNhac = new HashMap<String, h.t.x.d.a>(12);
                _columnsDSNhac.put("id", new h.t.x.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsDSNhac.put("idUpdate", new h.t.x.d.a("idUpdate", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("title", new h.t.x.d.a("title", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("titleAscii", new h.t.x.d.a("titleAscii", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("icon", new h.t.x.d.a("icon", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("link", new h.t.x.d.a("link", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("catId", new h.t.x.d.a("catId", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("visiter", new h.t.x.d.a("visiter", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("active", new h.t.x.d.a("active", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("favorite", new h.t.x.d.a("favorite", "INTEGER", true, 0, null, 1));
                _columnsDSNhac.put("playTime", new h.t.x.d.a("playTime", "TEXT", false, 0, null, 1));
                _columnsDSNhac.put("timeFavorite", new h.t.x.d.a("timeFavorite", "INTEGER", true, 0, null, 1));
                final HashSet<h.t.x.d.b> _foreignKeysDSNhac = new HashSet<h.t.x.d.b>(0);
                final HashSet<h.t.x.d.d_2> _indicesDSNhac = new HashSet<h.t.x.d.d_2>(0);
                final h.t.x.d _infoDSNhac = new h.t.x.d("DSNhac", _columnsDSNhac, _foreignKeysDSNhac, _indicesDSNhac);
                final h.t.x.d _existingDSNhac = h.t.x.d.a(_db, "DSNhac");
                // Returns on the first table that differs, so the later tables are not checked and
                // the message shows only that table's expected and found layout.
                if (!_infoDSNhac.equals(_existingDSNhac)) {
                    return new n_2.b(false, "DSNhac(com.galromex.inovation_group.music_bolero.data.model.db.Song).\n"
                            + " Expected:\n" + _infoDSNhac + "\n"
                            + " Found:\n" + _existingDSNhac);
                }
                final HashMap<String, h.t.x.d.a> _columnsPlayList = new HashMap<String, h.t.x.d.a>(4);
                _columnsPlayList.put("name", new h.t.x.d.a("name", "TEXT", true, 1, null, 1));
                _columnsPlayList.put("count", new h.t.x.d.a("count", "INTEGER", true, 0, null, 1));
                _columnsPlayList.put("cover", new h.t.x.d.a("cover", "TEXT", false, 0, null, 1));
                _columnsPlayList.put("timeCreate", new h.t.x.d.a("timeCreate", "INTEGER", true, 0, null, 1));
                final HashSet<h.t.x.d.b> _foreignKeysPlayList = new HashSet<h.t.x.d.b>(0);
                final HashSet<h.t.x.d.d_2> _indicesPlayList = new HashSet<h.t.x.d.d_2>(0);
                final h.t.x.d _infoPlayList = new h.t.x.d("playList", _columnsPlayList, _foreignKeysPlayList, _indicesPlayList);
                final h.t.x.d _existingPlayList = h.t.x.d.a(_db, "playList");
                if (!_infoPlayList.equals(_existingPlayList)) {
                    return new n_2.b(false, "playList(com.galromex.inovation_group.music_bolero.data.model.db.PlayList).\n"
                            + " Expected:\n" + _infoPlayList + "\n"
                            + " Found:\n" + _existingPlayList);
                }
                final HashMap<String, h.t.x.d.a> _columnsSongPlayList = new HashMap<String, h.t.x.d.a>(3);
                // Positions 1 and 2 follow the order of PRIMARY KEY(idSong, namePlayList).
                _columnsSongPlayList.put("idSong", new h.t.x.d.a("idSong", "INTEGER", true, 1, null, 1));
                _columnsSongPlayList.put("namePlayList", new h.t.x.d.a("namePlayList", "TEXT", true, 2, null, 1));
                _columnsSongPlayList.put("time", new h.t.x.d.a("time", "INTEGER", true, 0, null, 1));
                final HashSet<h.t.x.d.b> _foreignKeysSongPlayList = new HashSet<h.t.x.d.b>(2);
                // These entries must mirror the DDL exactly, including the action strings, or the
                // check fails on a correct database.
                _foreignKeysSongPlayList.add(new h.t.x.d.b("DSNhac", "NO ACTION", "NO ACTION", Arrays.asList("idSong"), Arrays.asList("id")));
                _foreignKeysSongPlayList.add(new h.t.x.d.b("playList", "CASCADE", "CASCADE", Arrays.asList("namePlayList"), Arrays.asList("name")));
                final HashSet<h.t.x.d.d_2> _indicesSongPlayList = new HashSet<h.t.x.d.d_2>(0);
                final h.t.x.d _infoSongPlayList = new h.t.x.d("songPlayList", _columnsSongPlayList, _foreignKeysSongPlayList, _indicesSongPlayList);
                final h.t.x.d _existingSongPlayList = h.t.x.d.a(_db, "songPlayList");
                if (!_infoSongPlayList.equals(_existingSongPlayList)) {
                    return new n_2.b(false, "songPlayList(com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList).\n"
                            + " Expected:\n" + _infoSongPlayList + "\n"
                            + " Found:\n" + _existingSongPlayList);
                }
                // Reached only when all three tables match.
                return new n_2.b(true, null);
            }
        }, "ce76e763d229918b6c1c38c3af8e48ac", "6b7b992f5725ad1f4e68441ca04a8ee6");
        final Context context = configuration.b;
        final String name = configuration.c;
        // The callback is built before this check, but no helper is opened without a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final h.v.a.c.b _sqliteConfig = new h.v.a.c.b(context, name, _openCallback, false);
        final h.v.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public j_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the three tables whose changes are tracked; no views or shadow tables are used.
        return new j_2(this, _shadowTablesMap, _viewTables, new String[] {"DSNhac", "playList","songPlayList"});
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        // Every DAO is mapped to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SongDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PlayListDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SongPlayListDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public PlayListDao playListDao() {
        // Double-checked locking. The unlocked read is the fast path, and the second check under
        // the lock ensures only one PlayListDaoImpl is created even when threads race.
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
