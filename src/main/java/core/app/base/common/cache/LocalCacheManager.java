package core.app.base.common.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of downloaded images by URL, bounded by their byte size (an eighth of the heap).
 */
public class LocalCacheManager {
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /** Null for a null or unknown url. */
    public Bitmap get(String url) {
        return url == null ? null : cache.get(url);
    }

    public void put(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            cache.put(url, bitmap);
        }
    }

    public void clear() {
        cache.evictAll();
    }
}
