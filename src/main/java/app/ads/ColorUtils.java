/*
 * Resolves color resources through MusicApp.appContext, which must be set before any call.
 */
package app.ads;

import androidx.core.content.ContextCompat;

import com.galromex.inovation_group.music_bolero.MusicApp;

public class ColorUtils {
    public static int getColor(int resourceId) {
        return ContextCompat.getColor(MusicApp.appContext, resourceId);
    }

    private ColorUtils() {
    }
}
