/*
 * Image view that receives its injected SCBitmapUtil at construction and shows only a cropped copy
 * of each bitmap set on it.
 */
package com.stepstone.feature.goodco.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.util.SCBitmapUtil
import com.stepstone.base.util.injection.Injector
import javax.inject.Inject

class SCGoodCoStrengthCardImageView(context: Context, attrs: AttributeSet) : NetworkImageView(context, attrs) {

    init {
        Injector.inject(this)
    }

    @Inject
    lateinit var bitmapUtil: SCBitmapUtil

    /**
     * A null bitmap is ignored rather than clearing the view, so the previous image stays.
     */
    override fun setImageBitmap(bm: Bitmap?) {
        if (bm != null) {
            // Cut the card image down to its relevant area
            val crop = bitmapUtil.crop(bm, 50, 360, bm.width - 90, 240)
            super.setImageBitmap(crop)
        }
    }
}
