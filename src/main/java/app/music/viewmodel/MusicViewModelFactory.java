/*
 * Backs ViewModelProvider with injected view model providers keyed by class. create looks up the
 * exact class first, then falls back to a key that is a subclass of it, and throws when neither
 * exists. Each call invokes the provider's get, so the factory itself keeps no view model
 * instances.
 */
package app.music.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates view models from the injected providers; when no provider is bound to the
 * requested class, the first provider of a subclass is used.
 */
@Singleton
public class MusicViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public MusicViewModelFactory(Map<Class<? extends ViewModel>,Provider<ViewModel>> map) {
        this.creators = map;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> clazz) {
        Provider provider = this.creators.get(clazz);
        if (provider == null) {
            Iterator iterator = this.creators.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // isAssignableFrom is true when the key is the requested class or a subtype of it.
                // When several keys match, the map's iteration order decides which one wins.
                if (clazz.isAssignableFrom((Class) entry.getKey())) {
                    provider = (Provider) entry.getValue();
                    break;
                }
            }
        }

        if (provider == null) {
            throw new IllegalArgumentException("unknown model class " + clazz);
        }
        try {
            return (T) provider.get();
        } catch (Exception e) {
            // Any exception thrown by the provider comes out wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
