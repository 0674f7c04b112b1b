/*
 * Loads a GIF drawable resource into an ImageView with a cross-fade, no disk caching and the
 * caller's listener.
 */
package com.stepstone.base.util

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.stepstone.base.util.scope.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCGifLoader(private val activity: Activity) {

    fun loadGif(resId: Int, imageView: ImageView, listener: RequestListener<GifDrawable>) {
        with(
            Glide.with(activity)
                .asGif()
                .load(resId)
        ) {
            transition(DrawableTransitionOptions.withCrossFade())
            // The listener is set before into(), because into() starts the request and a listener
            // added afterwards would miss its result.
            with(diskCacheStrategy(DiskCacheStrategy.NONE)) {
                listener(listener)
                into(imageView)
            }
        }
    }
}
