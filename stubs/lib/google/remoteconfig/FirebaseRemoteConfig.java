/*
 * A stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig),
 * which no registry here serves, under the package the app calls it by. It keeps the defaults the
 * app stores and the activated values; getBoolean, getLong and getString answer from the activated
 * values, then the defaults. There is no server: a fetch brings only the values a test has put
 * with putValuesToFetch, and nothing otherwise, so a run works on the defaults.
 */
package lib.google.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import org.json.JSONException;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import lib.google.remoteconfig.internal.ConfigCacheClient;
import lib.google.remoteconfig.internal.ConfigContainer;
import lib.google.remoteconfig.internal.ConfigFetchHandler;
import lib.google.remoteconfig.internal.ConfigMetadataClient;

public class FirebaseRemoteConfig {
    private static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final long DEFAULT_VALUE_FOR_LONG = 0L;
    private static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    /**
     * The spellings the SDK reads as true and as false; any other text is neither.
     */
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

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

    public String getString(String key) {
        String value = getValue(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    /**
     * The activated value when it reads as a boolean, else the default when it does, else false.
     */
    public boolean getBoolean(String key) {
        String[] values = {getValue(activatedConfigsCache, key), getValue(defaultConfigsCache, key)};
        for (String value : values) {
            if (value != null) {
                if (TRUE_REGEX.matcher(value).matches()) {
                    return true;
                }
                if (FALSE_REGEX.matcher(value).matches()) {
                    return false;
                }
            }
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    /**
     * The activated value when it is a number, else the default when it is, else 0.
     */
    public long getLong(String key) {
        String[] values = {getValue(activatedConfigsCache, key), getValue(defaultConfigsCache, key)};
        for (String value : values) {
            if (value != null) {
                try {
                    return Long.valueOf(value);
                } catch (NumberFormatException e) {
                    // Not a number: the next source is asked.
                }
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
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
