/*
 * Chevron image that shows a group's expanded state by rotation: 0 degrees when expanded and 180
 * when collapsed. When animated it turns over 300 ms on an accelerate-decelerate curve; otherwise
 * it is set at once.
 */
package com.stepstone.feature.filters.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import android.view.animation.AccelerateDecelerateInterpolator
import app.resources.DrawableResources

class SCExpandableItemIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    fun setExpanded(expanded: Boolean, animated: Boolean) {
        // The image is reset on each call.
        setImageResource(DrawableResources.ic_chevron_down_24dp)
        val rotation = if (expanded) 0f else 180f

        if (animated) {
            animate()
                .rotation(rotation)
                .setDuration(300)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        } else {
            setRotation(rotation)
        }
    }

    companion object
}
