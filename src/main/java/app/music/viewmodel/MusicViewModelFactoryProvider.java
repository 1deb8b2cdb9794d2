/*
 * Builds a new MusicViewModelFactory on each get, passing it the provider map fetched from
 * creatorProvider during that call.
 */
package app.music.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class MusicViewModelFactoryProvider implements Provider {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider;

    @Override
    public Object get() {
        return new MusicViewModelFactory(creatorProvider.get());
    }

    public MusicViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider) {
        this.creatorProvider = creatorProvider;
    }
}
