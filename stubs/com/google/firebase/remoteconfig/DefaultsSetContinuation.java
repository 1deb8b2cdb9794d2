/*
 * A stand-in for the step of Firebase Remote Config's setDefaultsAsync
 * (com.google.firebase.remoteconfig), which no registry here serves, that follows storing the
 * defaults: the result is dropped.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class DefaultsSetContinuation implements SuccessContinuation<ConfigContainer, Void> {
    public static final DefaultsSetContinuation INSTANCE = new DefaultsSetContinuation();

    @Override
    public Task<Void> then(ConfigContainer defaults) {
        return Tasks.forResult(null);
    }
}
