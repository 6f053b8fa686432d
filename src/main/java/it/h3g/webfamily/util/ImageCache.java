/*
 * Holds bitmaps in one process-wide LRU cache keyed by string, sized to an eighth of the heap
 * limit and measured in kilobytes; callers reach it only through getInstance().
 */
package it.h3g.webfamily.util;

import android.graphics.Bitmap;

/**
 * In-memory cache for images
 */
public class ImageCache {

    static ImageCache instance;
    private final androidx.collection.LruCache<String, Bitmap> cache;

    private ImageCache() {

        // Kept in kilobytes to match sizeOf(); a 256 MB heap limit gives 262144 KB and a 32768 KB
        // cache.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        final int cacheSize = maxMemory / 8;

        cache = new androidx.collection.LruCache<String, Bitmap>(cacheSize) {
            /* Size of an entry in kilobytes */
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static ImageCache getInstance() {
        if (null == instance) {
            instance = new ImageCache();
        }
        return instance;
    }

    public Bitmap getBitmap(String key) {
        return cache.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
