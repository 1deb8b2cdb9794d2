/*
 * Builds a new DataSourceHolder on each get call and fills its repository field from the provider.
 * Because the raw Provider type is used, callers receive Object and must cast it.
 */
package di.source;

import app.data.MusicRepository;

import javax.inject.Provider;

/**
 * Provides {@link DataSourceHolder} with its repository injected.
 */

public final class DataSourceHolderFactory implements Provider {
        public final Provider<MusicRepository> dataRepositoryProvider;

        public DataSourceHolderFactory(Provider<MusicRepository> dataRepositoryProvider) {
            this.dataRepositoryProvider = dataRepositoryProvider;
        }

        @Override
        public Object get() {
            DataSourceHolder instance = new DataSourceHolder();
            instance.dataRepository = dataRepositoryProvider.get();
            return instance;
        }

}
