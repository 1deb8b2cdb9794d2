/*
 * Creates a new LocalSongLoader on each get call. It passes the context from its provider to the
 * constructor, then sets the repository and song DAO fields from their own providers.
 */
package storage.scan;

import android.content.Context;

import app.data.MusicRepository;
import app.data.SongDao;

import javax.inject.Provider;

public final class LocalSongLoaderFactory implements Provider {
        public final Provider<Context> contextProvider;

        public final Provider<MusicRepository> dataRepositoryProvider;

        public final Provider<SongDao> songStoreProvider;

        public LocalSongLoaderFactory(Provider<Context> contextProvider, Provider<MusicRepository> dataRepositoryProvider, Provider<SongDao> songStoreProvider) {
            this.contextProvider = contextProvider;
            this.dataRepositoryProvider = dataRepositoryProvider;
            this.songStoreProvider = songStoreProvider;
        }

        @Override
        public Object get() {
            // The loader exists before its fields are set, so both injected fields stay null until
            // the next two lines run.
            LocalSongLoader localSongLoader = new LocalSongLoader(contextProvider.get());
            localSongLoader.dataRepository = dataRepositoryProvider.get();
            localSongLoader.songStore = songStoreProvider.get();
            return localSongLoader;
        }
}
