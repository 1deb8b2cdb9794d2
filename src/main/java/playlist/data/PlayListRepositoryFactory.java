/*
 * Builds a PlayListRepository for dependency injection: each get call asks its three providers for
 * their current values and passes them, in constructor order, to a new repository.
 */
package playlist.data;

import app.data.MusicRepository;
import app.data.PlayListDao;
import app.data.SongPlayListDao;

import javax.inject.Provider;

public final class PlayListRepositoryFactory implements Provider {
        public final Provider<PlayListDao> playListDaoProvider;

        public final Provider<MusicRepository> dataRepositoryProvider;

        public final Provider<SongPlayListDao> songPlayListDaoProvider;

        /**
         * The argument order must match the PlayListRepository constructor: playlist DAO, data
         * repository, song-playlist DAO.
         */
        public PlayListRepositoryFactory(Provider<PlayListDao> playListDaoProvider, Provider<MusicRepository> dataRepositoryProvider, Provider<SongPlayListDao> songPlayListDaoProvider) {
            this.playListDaoProvider = playListDaoProvider;
            this.dataRepositoryProvider = dataRepositoryProvider;
            this.songPlayListDaoProvider = songPlayListDaoProvider;
        }

        /**
         * Returns Object because the class implements the raw Provider type, so callers cast the
         * result to PlayListRepository.
         */
        @Override
        public Object get() {
            // Each call makes a new repository, so nothing is shared between calls except what the
            // providers return.
            return new PlayListRepository(
                        playListDaoProvider.get(),
                        dataRepositoryProvider.get(),
                songPlayListDaoProvider.get()
            );
        }

}
