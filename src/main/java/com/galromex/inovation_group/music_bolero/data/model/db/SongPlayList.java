package com.galromex.inovation_group.music_bolero.data.model.db;

/**
 * One row per song-playlist pair. idSong and namePlayList form the key, and time is the moment
 * the song was added, in milliseconds.
 */
public class SongPlayList {

    public int idSong;
    public String namePlayList;
    public long time;

    public SongPlayList(int idSong, String namePlayList, long time) {
        this.idSong = idSong;
        this.namePlayList = namePlayList;
        this.time = time;
    }
}
