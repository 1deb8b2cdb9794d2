/*
 * Main screen view model with no state of its own; the constructor takes no dependencies and
 * initialize only runs the base setup.
 */
package com.galromex.inovation_group.music_bolero.views.ui.main;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import javax.inject.Inject;

public class MainViewModel extends BaseLifecycleViewModel {

    @Inject
    public MainViewModel() {
        super();
    }

    @Override
    public void initialize() {
        super.initialize();

    }
}
