package playlist.data;

import app.data.MusicRepository;
import app.data.PlayListDao;
import app.data.SongPlayListDao;

import javax.inject.Inject;

/**
 * Holds the playlist data sources that the playlist loaders read through songPlayListDao.
 */
public class PlayListRepository {
    public PlayListDao playListDao;
    public SongPlayListDao songPlayListDao;

    @Inject
    public PlayListRepository(PlayListDao playListDao, MusicRepository dataRepository, SongPlayListDao songPlayListDao) {
        this.playListDao = playListDao;
        this.songPlayListDao = songPlayListDao;
    }

}
