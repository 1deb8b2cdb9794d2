/*
 * Explore screen view model with no state or dependencies beyond its base.
 */
package com.galromex.inovation_group.music_bolero.views.ui.explore;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import javax.inject.Inject;

public  class ExploreViewModel extends BaseLifecycleViewModel {

    @Inject
    public ExploreViewModel() {
    }

}
