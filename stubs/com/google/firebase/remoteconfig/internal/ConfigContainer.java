/*
 * A stand-in for Firebase Remote Config's ConfigContainer
 * (com.google.firebase.remoteconfig.internal), which no registry here serves: one set of config
 * values (all held as text) with the time they were fetched.
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    /**
     * The fetch time of the defaults, older than any fetch.
     */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configsJson;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;

    /**
     * The values are copied, so later changes to the given object do not reach the container.
     */
    public ConfigContainer(JSONObject configsJson, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configsJson = new JSONObject(configsJson.toString());
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
    }

    public static class Builder {
        public JSONObject configsJson;
        public Date fetchTime;
        public JSONArray abtExperiments;
        public JSONObject personalizationMetadata;

        /**
         * Starts from otherContainer's values, or from no values fetched at DEFAULTS_FETCH_TIME
         * when it is null.
         */
        public Builder(ConfigContainer otherContainer) {
            if (otherContainer == null) {
                configsJson = new JSONObject();
                fetchTime = DEFAULTS_FETCH_TIME;
                abtExperiments = new JSONArray();
                personalizationMetadata = new JSONObject();
            } else {
                configsJson = otherContainer.configsJson;
                fetchTime = otherContainer.fetchTime;
                abtExperiments = otherContainer.abtExperiments;
                personalizationMetadata = otherContainer.personalizationMetadata;
            }
        }
    }
}
