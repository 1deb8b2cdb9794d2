/*
 * Category screen view model with no state or dependencies beyond its base.
 */
package com.galromex.inovation_group.music_bolero.views.ui.category;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import javax.inject.Inject;

public class CategoryViewModel extends BaseLifecycleViewModel {
    @Inject
    public CategoryViewModel() {

    }
}
