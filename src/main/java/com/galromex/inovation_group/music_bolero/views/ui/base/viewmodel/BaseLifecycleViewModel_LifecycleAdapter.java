/*
 * At most one handler runs per call. ON_START, and any other event without a handler, falls
 * through and does nothing.
 */
package com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the annotated handlers of BaseLifecycleViewModel.
 */
public class BaseLifecycleViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final BaseLifecycleViewModel viewModel;

    public BaseLifecycleViewModel_LifecycleAdapter(BaseLifecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The view model has no ON_ANY handler, so the pass made for any-event handlers returns at
        // once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is present, the handler runs only if approveCall agrees. The logger
            // approves a given method name and call type once, so a handler reached through more
            // than one adapter in one dispatch does not run twice.
            if (!hasLogger || logger.approveCall("doOnCreate", 1)) {
                viewModel.doOnCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("doOnPause", 1)) {
                viewModel.doOnPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("doOnResume", 1)) {
                viewModel.doOnResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("doOnStop", 1)) {
                viewModel.doOnStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("doOnDestroy", 1)) {
                viewModel.doOnDestroy();
            }
            return;
        }
    }
}
