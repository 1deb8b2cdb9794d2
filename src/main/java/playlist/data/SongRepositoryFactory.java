package playlist.data;

import app.data.MusicRepository;
import app.data.PlayListDao;
import app.data.SongPlayListDao;

import javax.inject.Provider;

public final class SongRepositoryFactory implements Provider {
        public final Provider<PlayListDao> localSourceProvider;

        public final Provider<MusicRepository> dataRepositoryProvider;

        public final Provider<SongPlayListDao> playlistStoreProvider;

        /**
         * The argument order must match the SongRepository constructor: local source, data
         * repository, playlist store.
         */
        public SongRepositoryFactory(Provider<PlayListDao> localSourceProvider, Provider<MusicRepository> dataRepositoryProvider, Provider<SongPlayListDao> playlistStoreProvider) {
            this.localSourceProvider = localSourceProvider;
            this.dataRepositoryProvider = dataRepositoryProvider;
            this.playlistStoreProvider = playlistStoreProvider;
        }

        /**
         * Builds a new repository on every call and asks each provider once per call.
         */
        @Override
        public Object get() {
            return new SongRepository(
                        localSourceProvider.get(),
                        dataRepositoryProvider.get(),
                playlistStoreProvider.get()
            );
        }

}
