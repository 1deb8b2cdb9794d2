/*
 * Empty view model with an injectable constructor, used as SplashActivity's view model type.
 */
package com.galromex.inovation_group.music_bolero.views.ui.splash;

import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import javax.inject.Inject;

public class SplashViewModel extends BaseLifecycleViewModel {

    @Inject
    public SplashViewModel() {
    }
}
