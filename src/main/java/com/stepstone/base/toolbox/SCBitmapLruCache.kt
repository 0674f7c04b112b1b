package com.stepstone.base.toolbox

import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.toolbox.ImageLoader
import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-memory image cache for Volley's ImageLoader, sized to an eighth of the app's heap and
 * measured in kilobytes.
 */
@Singleton
class SCBitmapLruCache @Inject constructor() :
    LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / KILOBYTE / CACHE_FRACTION).toInt()),
    ImageLoader.ImageCache {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / KILOBYTE

    override fun getBitmap(url: String): Bitmap? = get(url)

    override fun putBitmap(url: String, bitmap: Bitmap) {
        put(url, bitmap)
    }

    private companion object {
        const val KILOBYTE = 1024
        const val CACHE_FRACTION = 8
    }
}
