package app.music.explore;

import com.galromex.inovation_group.music_bolero.views.ui.explore.ExploreViewModel;

import javax.inject.Provider;

/**
 * Stateless: each get call creates a new ExploreViewModel.
 */
public final class ExploreViewModelProvider implements Provider {
    public static final ExploreViewModelProvider INSTANCE = new ExploreViewModelProvider();

    @Override
    public Object get() {
        return new ExploreViewModel();
    }
}
