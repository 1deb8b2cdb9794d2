/*
 * Bundles the context, repository and song DAO that the scan classes use; the context is passed
 * in, and the other two are injected into fields.
 */
package storage.scan;

import android.content.Context;

import app.data.MusicRepository;
import app.data.SongDao;

import javax.inject.Inject;

public class LocalSongLoader {
    @Inject
    public MusicRepository dataRepository;
    @Inject
    public SongDao songStore;
    public Context context;

    @Inject
    public LocalSongLoader(Context context) {
        this.context = context;
    }
}
