/*
 * Declares the database type that exposes three DAOs, for songs, playlists and song-playlist
 * links, leaving a concrete subclass to create and return each one.
 */
package com.galromex.inovation_group.music_bolero.data.local.db;

import androidx.room.RoomDatabase;

import app.data.PlayListDao;
import app.data.SongDao;
import app.data.SongPlayListDao;

public abstract class MusicDataBase extends RoomDatabase {
    public abstract PlayListDao playListDao();

    public abstract SongDao songDao();

    public abstract SongPlayListDao songPlayListDao();
}
