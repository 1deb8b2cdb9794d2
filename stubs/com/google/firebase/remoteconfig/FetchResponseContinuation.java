/*
 * A stand-in for the step of Firebase Remote Config's fetch (com.google.firebase.remoteconfig),
 * which no registry here serves, that follows the fetch: the fetched configs are already stored,
 * and the result is dropped.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class FetchResponseContinuation implements SuccessContinuation<ConfigContainer, Void> {
    public static final FetchResponseContinuation INSTANCE = new FetchResponseContinuation();

    @Override
    public Task<Void> then(ConfigContainer fetched) {
        return Tasks.forResult(null);
    }
}
