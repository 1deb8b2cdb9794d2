/*
 * Turns a list of music files into a one-item observable holding the list of songs looked up for
 * them through FileSongIdMapper. Because flatMap merges the lookups, songs follow lookup
 * completion rather than file order.
 */
package storage.scan;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class FileListMapper implements Function {

        public final LocalSongLoader loader;

        public FileListMapper(LocalSongLoader loader) {
            this.loader = loader;
        }

        @Override
        public final Object apply(Object input) {
            List files = (List) input;
            return Observable.fromIterable(files)
                    .flatMap(new FileSongIdMapper(loader))
                    .toList()
                    .toObservable();
        }
    }
