/*
 * Emits the .mp3 files found in the folder named after the app under external storage once, newest
 * first, then completes; if the folder cannot be listed it signals an error instead.
 */
package storage.scan;

import android.os.Environment;

import com.galromex.inovation_group.music_bolero.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MusicFileSource implements ObservableOnSubscribe<List<File>> {
    public final LocalSongLoader loader;

    public MusicFileSource(LocalSongLoader loader) {
        this.loader = loader;
    }

    @Override
    public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
        final File[] files =
                new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + loader.context.getString(R.string.app_name)).listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.endsWith(".mp3");
                    }
                });
        // Sorting is skipped for zero or one file, which are already in order; an empty folder
        // still emits an empty list.
        if (files != null && files.length > 1) {
            Arrays.sort(files, LastModifiedComparator.INSTANCE);
        }
        if (files != null) {
            List list = Arrays.asList(files);
            emitter.onNext(list);
            emitter.onComplete();
        }else {
            // listFiles returns null when the path is not a directory or an I/O error occurs.
            emitter.onError(new Throwable());
        }
    }
}
