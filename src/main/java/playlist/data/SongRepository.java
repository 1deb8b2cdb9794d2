package playlist.data;

import app.data.MusicRepository;
import app.data.PlayListDao;
import app.data.SongPlayListDao;

import javax.inject.Inject;

/**
 * Holds the playlist data sources that the playlist loaders read through playlistStore.
 */
public class SongRepository {
    public PlayListDao localSource;
    public SongPlayListDao playlistStore;

    @Inject
    public SongRepository(PlayListDao localSource, MusicRepository dataRepository, SongPlayListDao playlistStore) {
        this.localSource = localSource;
        this.playlistStore = playlistStore;
    }

}
