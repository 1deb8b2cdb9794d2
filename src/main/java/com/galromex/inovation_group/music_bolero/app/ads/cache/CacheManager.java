package com.galromex.inovation_group.music_bolero.app.ads.cache;

import android.content.Context;
import android.net.Uri;

import app.cache.loader.EmptyKeyValueSource;
import app.cache.loader.KeyValueSource;
import app.cache.policy.BaseCachePolicy;
import app.cache.policy.SizeLimitPolicy;
import app.cache.store.EmptyPageStore;
import app.cache.store.PageStore;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Keeps songs in a folder of the app's cache, each under its key, within a size limit.
 * No proxy server runs: MediaPlayer streams a song from its own URL, and a cached song plays from
 * its file.
 */
public class CacheManager {
    /**
     * 512 MB, the most the cached files may take together.
     */
    public static final long MAX_CACHE_SIZE = 512L * 1024 * 1024;

    public final File cacheRoot;
    public final BaseCachePolicy cachePolicy;
    /**
     * The source details and request headers a proxy would use; with no proxy, nothing is stored
     * and no header is added.
     */
    public final PageStore pageStore;
    public final KeyValueSource headerSource;

    public CacheManager(Context context) {
        cacheRoot = new File(context.getCacheDir(), "music-cache");
        cachePolicy = new SizeLimitPolicy(MAX_CACHE_SIZE);
        pageStore = new EmptyPageStore();
        headerSource = new EmptyKeyValueSource();
    }

    /**
     * The file that holds, or would hold, the song cached under the given key.
     */
    public File getCachedFile(String key) {
        return new File(cacheRoot, key);
    }

    /**
     * Marks the file as just used, then deletes the least recently used files until the size
     * policy accepts what is left.
     */
    public void touch(File file) {
        file.setLastModified(System.currentTimeMillis());
        File[] files = cacheRoot.listFiles();
        if (files == null) return;
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        long totalSize = 0;
        for (File cached : files) {
            totalSize += cached.length();
        }
        int count = files.length;
        for (File cached : files) {
            if (cachePolicy.accept(cached, totalSize, count)) break;
            long length = cached.length();
            if (cached.delete()) {
                totalSize -= length;
                count--;
            }
        }
    }

    /**
     * A URL MediaPlayer can play for the song under the key: its cached file when there is one,
     * otherwise the given URL itself.
     */
    public String getProxyUrl(String url, String key) {
        File file = getCachedFile(key);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }
}
