package storage.scan;

import java.io.File;

import k.a.e0.n_2;

/**
 * Looks up the song whose id is encoded in the file name after "_-".
 */
public final class FileSongIdMapper implements n_2 {
    public final LocalSongLoader loader;

    public FileSongIdMapper(LocalSongLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object b(Object input) {
        File file = (File) input;
        // Example: "song_-42.mp3" gives id 42. A name without "_-" or with a non-numeric id
        // throws.
        return loader.songStore.findSongById(Integer.valueOf(file.getName().replace(".mp3", "").split("_-")[1]));
    }
}
