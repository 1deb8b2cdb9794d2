/*
 * Contract for loading a map of string values for a given key.
 */
package app.cache.loader;

import java.util.Map;

public interface KeyValueSource {

    Map<String, String> load(String key);

}
