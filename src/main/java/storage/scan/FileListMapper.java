package storage.scan;

import java.util.List;

import k.a.e0.n_2;

public final class FileListMapper implements n_2 {

        public final LocalSongLoader loader;

        public FileListMapper(LocalSongLoader loader) {
            this.loader = loader;
        }

        @Override
        public final Object b(Object input) {
            List files = (List) input;
            // Each file becomes a song lookup, and the results are gathered into one list.
            return k.a.n_2.fromIterable(files)
                    .flatMap(new FileSongIdMapper(loader))
                    .toList()
                    .i();
        }
    }
