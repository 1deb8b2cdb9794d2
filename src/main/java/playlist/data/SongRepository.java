package playlist.data;

import app.data.MusicRepository;
import app.data.PlayListDao;
import app.data.PlayListDao2;

import javax.inject.Inject;

/**
 * Holds the playlist data sources that the playlist loaders read through playlistStore.
 */
public class SongRepository {
    public PlayListDao localSource;
    public PlayListDao2 playlistStore;

    @Inject
    public SongRepository(PlayListDao localSource, MusicRepository dataRepository, PlayListDao2 playlistStore) {
        this.localSource = localSource;
        this.playlistStore = playlistStore;
    }

}
