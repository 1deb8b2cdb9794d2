/*
 * Key-value source whose load returns a new, empty map for any key.
 */
package app.cache.loader;

import java.util.HashMap;
import java.util.Map;

public class EmptyKeyValueSource implements KeyValueSource {

    @Override
    public Map<String, String> load(String key) {
        return new HashMap<>();
    }
}
