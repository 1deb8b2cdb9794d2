/*
 * A stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings
 * (com.google.firebase.remoteconfig), which no registry here serves: the minimum fetch interval.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfigSettings {
    public final long minimumFetchInterval;

    /**
     * The second argument stands for the SDK's synthetic accessor marker and is unused.
     */
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {
        /**
         * In seconds; a fetch within this time of the last one reuses its result.
         */
        public long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public Builder() {
        }
    }
}
