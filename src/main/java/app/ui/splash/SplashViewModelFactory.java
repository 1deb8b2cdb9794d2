/*
 * One shared factory instance that creates a new dependency-free SplashViewModel on every get
 * call.
 */
package app.ui.splash;

import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashViewModel;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Provider {

    public static final SplashViewModelFactory instance = new SplashViewModelFactory();

    @Override
    public Object get() {
        return new SplashViewModel();
    }
}
