package app.ads;

import android.widget.Toast;

import com.galromex.inovation_group.music_bolero.MusicApp;

public class ToastUtil {
    /**
     * Shows the text as a short toast through the application context, so no Activity is needed.
     */
    public static void showMessage(String message) {
        Toast.makeText(MusicApp.appContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as showMessage, for a string resource.
     */
    public static void showToast(int resId) {
        Toast.makeText(MusicApp.appContext, resId, Toast.LENGTH_SHORT).show();
    }

    private ToastUtil() {
    }
}
