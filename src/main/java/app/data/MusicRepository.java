package app.data;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the three DAOs, with historyDao typed as PlayListDao2. The fields are public and can be
 * reassigned.
 */
@Singleton
public class MusicRepository {
    public SongDao songDao;
    public PlayListDao playListDao;
    public PlayListDao2 historyDao;

    @Inject
    public MusicRepository(SongDao songDao, PlayListDao playListDao, PlayListDao2 historyDao) {
        this.songDao = songDao;
        this.playListDao = playListDao;
        this.historyDao = historyDao;
    }
}
