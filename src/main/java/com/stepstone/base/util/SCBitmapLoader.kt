package com.stepstone.base.util

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.stepstone.base.util.scope.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCBitmapLoader(
    private val activity: Activity
) {

    /**
     * A null url is passed straight to Glide; the listener is attached before into() because
     * into() starts the request. The loaded bitmap goes into [imageView] before [listener] hears of
     * it, since the callers' listeners answer true (handled) and so keep Glide from setting it.
     */
    fun loadImage(
        url: String?,
        imageView: ImageView,
        listener: RequestListener<Bitmap>
    ) {
        // Glide requests are tied to the activity, so loads stop when the activity is destroyed.
        with(
            Glide.with(activity)
                .asBitmap()
        ) {
            load(url)
            listener(object : RequestListener<Bitmap> by listener {
                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    imageView.setImageBitmap(resource)
                    return listener.onResourceReady(resource, model, target, dataSource, isFirstResource)
                }
            })
            into(imageView)
        }
    }
}
