package com.galromex.inovation_group.music_bolero.data.local.db;

import h.t.m_2;

import app.data.PlayListDao;
import app.data.SongDao;
import app.music.bolero.data.local.db.dao.SongPlayListDao;

/**
 * Room database base class; each abstract accessor is implemented in MusicDataBase_Impl.
 */
public abstract class MusicDataBase extends m_2 {
    public abstract PlayListDao playListDao();

    public abstract SongDao songDao();

    public abstract SongPlayListDao songPlayListDao();
}
