package app.ads.binding;

import android.view.View;
import android.widget.ImageView;

import app.ads.image.ImageLoader;

import com.galromex.inovation_group.music_bolero.R;

/**
 * The static binding adapters that the binding classes call from executeBindings.
 */
public class BindingAdapters {

    /**
     * Loads url into an image view (a song icon, a category or playlist cover); a grey placeholder
     * shows until it arrives, and stays when it can't be had.
     */
    public static void loadImage(ImageView view, String url) {
        ImageLoader.load(view, url, R.drawable.image_placeholder);
    }

    /**
     * Loads url into the large cover of a header, with a darker placeholder.
     */
    public static void loadCover(ImageView view, String url) {
        ImageLoader.load(view, url, R.drawable.cover_placeholder);
    }

    /**
     * Shows the view, or takes it out of the layout (GONE).
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
