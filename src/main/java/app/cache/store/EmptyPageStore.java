/*
 * Page store that keeps nothing: loading always returns null and storing is ignored.
 */
package app.cache.store;

import app.util.cache.Page;

/*
* A no-op implementation
* */
public class EmptyPageStore implements PageStore {

    @Override
    public Page loadPage(String key) {
        return null;
    }

    @Override
    public void storePage(String key, Page page) {
    }
}
