/*
 * A stand-in for Firebase Remote Config's ConfigCacheClient
 * (com.google.firebase.remoteconfig.internal), which no registry here serves: it holds one
 * ConfigContainer (the defaults, the fetched or the activated values) in memory.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ConfigCacheClient {
    private final Executor executor;
    private ConfigContainer container;

    public ConfigCacheClient(Executor executor) {
        this.executor = executor;
    }

    /**
     * Stores the container on the executor; the task gives it back once stored.
     */
    public Task<ConfigContainer> put(final ConfigContainer configContainer) {
        return Tasks.call(executor, new Callable<ConfigContainer>() {
            @Override
            public ConfigContainer call() {
                synchronized (ConfigCacheClient.this) {
                    container = configContainer;
                }
                return configContainer;
            }
        });
    }

    /**
     * A task with the stored container, or with null when none was stored.
     */
    public Task<ConfigContainer> get() {
        return Tasks.forResult(getBlocking());
    }

    public synchronized ConfigContainer getBlocking() {
        return container;
    }
}
