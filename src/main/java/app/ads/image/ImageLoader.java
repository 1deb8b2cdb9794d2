package app.ads.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.galromex.inovation_group.music_bolero.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Loads an image from a URL, off the main thread, with a plain HttpURLConnection and BitmapFactory.
 * Results go back on the main thread. Whenever the image can't be had (no URL, no network, an HTTP
 * error, data that is not an image) the placeholder resource stands in for it.
 */
public final class ImageLoader {
    /**
     * Size of the bitmap drawn from a placeholder that has no size of its own (a colour or shape).
     */
    private static final int PLACEHOLDER_SIZE = 128;
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 15000;

    private static final ExecutorService executor =
            Executors.newFixedThreadPool(3, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "image-loader");
                    // Loads never keep the process alive on their own.
                    thread.setDaemon(true);
                    return thread;
                }
            });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    /**
     * Loads url and hands the bitmap to callback on the main thread; when the image can't be had,
     * the callback gets the placeholder drawn into a bitmap. The callback is always called, once.
     */
    public static void load(Context context, final String url, final int placeholderRes,
            final ImageLoadCallback callback) {
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = fetch(url);
                if (bitmap == null) {
                    bitmap = placeholderBitmap(appContext, placeholderRes);
                }
                final Bitmap result = bitmap;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(result);
                    }
                });
            }
        });
    }

    /**
     * Shows placeholderRes in view at once, then the image of url once it has arrived. A view that
     * has been bound to another URL in the meantime (a recycled row) keeps its new image.
     */
    public static void load(final ImageView view, final String url, int placeholderRes) {
        view.setTag(R.id.image_loader_url, url);
        view.setImageResource(placeholderRes);
        if (url == null || url.isEmpty()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(view.getTag(R.id.image_loader_url))) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    /**
     * Downloads and decodes url; null when it can't. Runs on a loader thread.
     */
    private static Bitmap fetch(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The placeholder resource as a bitmap: a bitmap resource as it is, anything else (a colour, a
     * shape) drawn at its own size or PLACEHOLDER_SIZE. A resource that can't be read gives a blank
     * bitmap, so that there is always something to show.
     */
    private static Bitmap placeholderBitmap(Context context, int placeholderRes) {
        Drawable drawable = null;
        try {
            drawable = AppCompatResources.getDrawable(context, placeholderRes);
        } catch (RuntimeException e) {
            // Not a drawable: fall through to the blank bitmap.
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable != null && drawable.getIntrinsicWidth() > 0
                ? drawable.getIntrinsicWidth() : PLACEHOLDER_SIZE;
        int height = drawable != null && drawable.getIntrinsicHeight() > 0
                ? drawable.getIntrinsicHeight() : PLACEHOLDER_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
