package com.stepstone.base.util

import android.graphics.Bitmap
import javax.inject.Inject

/**
 * Bitmap helpers for views that show part of a downloaded image.
 */
class SCBitmapUtil @Inject constructor() {

    /**
     * Returns the band of [bitmap] that starts at ([x], [y]) and spans [width] x [height] pixels.
     */
    fun crop(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(bitmap, x, y, width, height)
}
