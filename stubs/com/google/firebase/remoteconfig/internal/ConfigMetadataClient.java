/*
 * A stand-in for Firebase Remote Config's ConfigMetadataClient
 * (com.google.firebase.remoteconfig.internal), which no registry here serves: the preferences
 * that keep the fetch settings.
 */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
