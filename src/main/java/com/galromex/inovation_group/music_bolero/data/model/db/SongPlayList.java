package com.galromex.inovation_group.music_bolero.data.model.db;

/**
 * One row per song-playlist pair. idSong and namePlayList form the key, and time is an int.
 */
public class SongPlayList {

    public int idSong;
    public String namePlayList;
    public int time;

    public SongPlayList(int idSong, String namePlayList, int time) {
        this.idSong = idSong;
        this.namePlayList = namePlayList;
        this.time = time;
    }
}
