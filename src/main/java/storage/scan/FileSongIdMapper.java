package storage.scan;

import java.io.File;

import io.reactivex.functions.Function;

/**
 * Looks up the song whose id is encoded in the file name after "_-".
 */
public final class FileSongIdMapper implements Function {
    public final LocalSongLoader loader;

    public FileSongIdMapper(LocalSongLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object input) {
        File file = (File) input;
        // Example: "song_-42.mp3" gives id 42. A name without "_-" or with a non-numeric id
        // throws. Room's observable never completes, so only its first result is taken.
        return loader.songStore.findSongById(Integer.valueOf(file.getName().replace(".mp3", "").split("_-")[1])).take(1);
    }
}
