/*
 * A stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig),
 * which no registry here serves. It keeps the defaults the app stores and the activated values;
 * getBoolean, getLong and getString answer from the activated values, then the defaults. There is
 * no server: a fetch brings only the values a test has put with putValuesToFetch, and nothing
 * otherwise, so a run works on the defaults.
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import org.json.JSONException;

import java.util.Map;
import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context context;
    /**
     * Runs the work on the calling thread: with no network there is nothing to wait for.
     */
    public final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;
    public final ConfigFetchHandler fetchHandler;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.activatedConfigsCache = new ConfigCacheClient(executor);
        this.defaultConfigsCache = new ConfigCacheClient(executor);
        ConfigMetadataClient frcMetadata = new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.fetchHandler = new ConfigFetchHandler(executor, new ConfigCacheClient(executor), frcMetadata);
    }

    /**
     * The instance of the running application. The SDK gets the application at start-up (its
     * FirebaseInitProvider); here it is asked of the platform. A new application (a new process,
     * or a new test) gets a new instance, as the SDK's files belong to the application's data.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    /**
     * Test hook: puts values on the absent server, so that the next fetch brings them.
     */
    public static void putValuesToFetch(Map<String, String> values) {
        Map<String, String> serverValues = getInstance().fetchHandler.serverValues;
        synchronized (serverValues) {
            serverValues.putAll(values);
        }
    }

    /**
     * The activated value, else the default that the app stored, else "".
     */
    public String getString(String key) {
        String value = getValue(key);
        return value != null ? value : "";
    }

    /**
     * True when the value is "true"; false when it is "false", anything else, or missing.
     */
    public boolean getBoolean(String key) {
        return "true".equals(getValue(key));
    }

    /**
     * The value as a whole number; 0 when it is missing or not a number.
     */
    public long getLong(String key) {
        String value = getValue(key);
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String getValue(String key) {
        String value = getValue(activatedConfigsCache, key);
        return value != null ? value : getValue(defaultConfigsCache, key);
    }

    private static String getValue(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.getBlocking();
        if (container == null || !container.configsJson.has(key)) {
            return null;
        }
        try {
            return container.configsJson.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
