/*
 * A view model that is itself a LifecycleOwner. It observes an outer lifecycle and forwards
 * create, resume and destroy into its own LifecycleRegistry, so LiveData observed with this view
 * model as owner follows that lifecycle. initialize runs once, on the first create.
 */
package com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel;

import app.music.viewmodel.MusicDbBaseViewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.atomic.AtomicBoolean;

public class BaseLifecycleViewModel extends MusicDbBaseViewModel implements LifecycleObserver, LifecycleOwner {
    public boolean initialized = false;

    private AtomicBoolean readMore = new AtomicBoolean(false);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void doOnCreate() {
        if (!initialized) {
            initialize();
        }
        // initialize runs before the registry reaches CREATED, so observers it registers start
        // inactive and receive values only once ON_RESUME is forwarded.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void doOnResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Pause and stop are not forwarded, so the registry stays resumed until destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void doOnPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void doOnStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void doOnDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void initialize() {
        initialized = true;
        enabled.setValue(true);
    }
}
