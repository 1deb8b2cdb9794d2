/*
 * A stand-in for Firebase Remote Config's fetch step (ConfigFetchHandler's
 * fetchIfCacheExpiredAndNotThrottled, com.google.firebase.remoteconfig.internal), which no registry
 * here serves. Within the minimum fetch interval of the last fetch, that fetch's configs are
 * reused; otherwise the server's values (only what a test put, see ConfigFetchHandler) are
 * fetched now and stored as the fetched configs.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FetchIfCacheExpiredContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    public final ConfigFetchHandler fetchHandler;
    public final long minimumFetchIntervalInSeconds;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedFetchConfigsTask) throws Exception {
        Date now = new Date();
        if (cachedFetchConfigsTask.isSuccessful()) {
            ConfigContainer cached = cachedFetchConfigsTask.getResult();
            if (cached != null && now.getTime() < cached.fetchTime.getTime() + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
                return Tasks.forResult(cached);
            }
        }
        Map<String, String> values;
        synchronized (fetchHandler.serverValues) {
            values = new HashMap<>(fetchHandler.serverValues);
        }
        ConfigContainer fetched = new ConfigContainer(new JSONObject(values), now, new JSONArray(), new JSONObject());
        return fetchHandler.fetchedConfigsCache.put(fetched);
    }
}
