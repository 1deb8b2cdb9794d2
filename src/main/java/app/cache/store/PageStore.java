/*
 * Contract for loading and storing pages by a string key.
 */
package app.cache.store;

import app.util.cache.Page;

public interface PageStore {

    Page loadPage(String key);

    void storePage(String key, Page page);
}
