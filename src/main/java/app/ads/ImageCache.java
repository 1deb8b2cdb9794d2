/*
 * Holds three string-keyed bitmap LRU caches, one for each CacheType, in a singleton created on
 * first getInstance. init must run before caches is read, since the map is null until then.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Bitmap caches by type.
 */
public class ImageCache {
    public static class ImageCacheHolder {
        public static ImageCache instance = new ImageCache();

        private ImageCacheHolder() {
        }
    }

    public enum CacheType {
        THUMB, ROUND, BLUR
    }

    private ImageCache() {
    }

    public static ImageCache getInstance() {
        return ImageCacheHolder.instance;
    }

    public Map<CacheType, LruCache<String, Bitmap>> caches;

    public void init(Context context) {
        // max heap size in KB
        int memoryClass = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // The thumbnail cache gets an eighth of the heap, counted in KB to match sizeOf. For
        // example, a 256 MB heap gives 262144 KB and a limit of 32768 KB.
        int maxSize = memoryClass / 8;
        LruCache<String, Bitmap> thumbCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                int size;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    size = value.getAllocationByteCount();
                } else {
                    size = value.getByteCount();
                }
                return size / 1024;
            }
        };
        // These two caches use the default size of one per entry, so each keeps at most 10
        // bitmaps.
        LruCache<String, Bitmap> roundCache = new LruCache<>(10);
        LruCache<String, Bitmap> blurCache = new LruCache<>(10);
        caches = new HashMap<>(3);
        caches.put(CacheType.THUMB, thumbCache);
        caches.put(CacheType.ROUND, roundCache);
        caches.put(CacheType.BLUR, blurCache);
    }
}
