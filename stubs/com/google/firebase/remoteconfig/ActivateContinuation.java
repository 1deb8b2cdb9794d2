/*
 * A stand-in for Firebase Remote Config's activate (com.google.firebase.remoteconfig), which no
 * registry here serves: the fetched configs become the activated ones when they are newer.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    public final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    /**
     * True when the fetched configs were activated; false when there were none or they were not
     * newer than the activated ones.
     */
    @Override
    public Task<Boolean> then(Void unused) {
        ConfigContainer fetched = config.fetchHandler.fetchedConfigsCache.getBlocking();
        ConfigContainer activated = config.activatedConfigsCache.getBlocking();
        if (fetched == null || (activated != null && !fetched.fetchTime.after(activated.fetchTime))) {
            return Tasks.forResult(false);
        }
        return config.activatedConfigsCache.put(fetched).continueWith(config.executor, new Continuation<ConfigContainer, Boolean>() {
            @Override
            public Boolean then(Task<ConfigContainer> putTask) {
                return putTask.isSuccessful();
            }
        });
    }
}
