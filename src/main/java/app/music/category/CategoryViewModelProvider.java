/*
 * Supplies a new CategoryViewModel on every get call, through one shared INSTANCE.
 */
package app.music.category;

import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryViewModel;

import javax.inject.Provider;

public final class CategoryViewModelProvider
  implements Provider {
    public static final CategoryViewModelProvider INSTANCE = new CategoryViewModelProvider();

    @Override
    public Object get() {
        return new CategoryViewModel();
    }
}
