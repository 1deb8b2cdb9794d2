package di.source;

import app.data.MusicRepository;

import javax.inject.Inject;

/**
 * Holds an injected {@link MusicRepository} instance.
 */

public class DataSourceHolder {

    /**
     * Field injection: the value is set after construction, so it is null inside the constructor.
     */
    @Inject
    public MusicRepository dataRepository;

    @Inject
    public DataSourceHolder() {
    }

}
