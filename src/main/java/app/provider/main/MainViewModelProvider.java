package app.provider.main;

import com.galromex.inovation_group.music_bolero.views.ui.main.MainViewModel;

import javax.inject.Provider;

/**
 * Stateless: each get call creates a new MainViewModel.
 */
public final class MainViewModelProvider implements Provider {
    public static final MainViewModelProvider INSTANCE = new MainViewModelProvider();

    @Override
    public Object get() {
        return new MainViewModel();
    }
}
