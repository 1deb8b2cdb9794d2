package app.data;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the three DAOs. The fields are public and can be reassigned.
 */
@Singleton
public class MusicRepository {
    public SongDao songDao;
    public PlayListDao playListDao;
    public SongPlayListDao songPlayListDao;

    @Inject
    public MusicRepository(SongDao songDao, PlayListDao playListDao, SongPlayListDao songPlayListDao) {
        this.songDao = songDao;
        this.playListDao = playListDao;
        this.songPlayListDao = songPlayListDao;
    }
}
