/*
 * Builds a song's file name from its title and id, then looks for that name plus .mp3 in a folder
 * named after the app at the external storage root.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import java.io.File;

public class SongFileUtils {

    public static String getFileName(Song song) {
        // A title of Amor with id 7 gives Amor_-7.
        return song.title + "_-" + song.id;
    }

    public static String getLocalPath(Song song, Context context) {
        File sdRoot = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/"
                + context.getString(R.string.app_name));
        File file = new File(sdRoot, getFileName(song) + ".mp3");
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        // An empty string means the file is absent.
        return "";
    }
}
