package app.ads.image;

import android.graphics.Bitmap;

/**
 * Receives the result of ImageLoader.load on the main thread: the downloaded image, or the
 * placeholder drawn into a bitmap when the image can't be had. It is called exactly once per load.
 */
public interface ImageLoadCallback {
    void onLoaded(Bitmap bitmap);
}
