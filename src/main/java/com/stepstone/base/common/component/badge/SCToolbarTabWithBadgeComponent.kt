/*
 * A toolbar tab that inflates a layout with an icon and a badge container, and shows or hides the
 * container with an optional fade-and-scale animation. `init` inflates the layout first and then
 * injects the badge counter provider from the scope of the activity found by unwrapping the
 * context. The show and hide helpers return early when the container already has the target
 * visibility.
 */
package com.stepstone.base.common.component.badge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.di3.ScopeManager
import app.resources.LayoutIds
import app.resources.ViewIdResources
import com.stepstone.base.util.badge.SCBadgeCounterProvider
import transition.findChildViewLazy
import javax.inject.Inject
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import ui.statemachine.MvpView

class SCToolbarTabWithBadgeComponent
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null) : RelativeLayout(context, attrs), MvpView {

    @Inject
    lateinit var badgeCounterProvider: SCBadgeCounterProvider

    // These views are resolved lazily on first use, after the layout has been inflated in `init`.
    private val containerView by findChildViewLazy<View>(ViewIdResources.custom_badge_view)
    private val iconView by findChildViewLazy<View>(ViewIdResources.custom_badge_icon_view)

    fun getContainer() = containerView
    private fun getImageView() = iconView as AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_toolbar_tab_with_badge, this, true)
        // `activity` throws unless the context is an `Activity` or wraps one directly.
        ScopeManager.injectIntoActivityScope(this, activity)
    }

    // When animated, the container fades to alpha 0 and scales to 0 over 250 ms, and becomes
    // `INVISIBLE` only in the end listener. Otherwise it becomes `INVISIBLE` at once, with alpha
    // and scale left unchanged.
    private fun setInvisible(animated: Boolean) {
        // While a hide animation is running the container is still `VISIBLE`, so a repeat call
        // starts the animation again.
        if (getContainer().visibility == View.INVISIBLE) return
        if (animated) {
            getContainer().animate().alpha(0f).scaleX(0f).scaleY(0f)
                    .setDuration(250L)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            getContainer().visibility = View.INVISIBLE
                        }
                    }).start()
        } else {
            getContainer().visibility = View.INVISIBLE
        }
    }

    private fun setVisible(animated: Boolean) {
        if (getContainer().visibility == View.VISIBLE) return
        // The container is made visible before animating so the fade-in can be seen.
        getContainer().visibility = View.VISIBLE
        if (animated) {
            // Alpha starts from 0, while scale animates to 1 from whatever value it currently has,
            // such as 0 after an animated hide.
            getContainer().alpha = 0f
            getContainer().animate().alpha(1f).scaleX(1f).scaleY(1f)
                    .setDuration(250L)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            getContainer().visibility = View.VISIBLE
                        }
                    }).start()
        }
    }

    // Loads the drawable through `ContextCompat` and sets it on the icon as it is; a null result
    // clears the image.
    fun setIconResourceWithTint(resId: Int) {
        val drawable: Drawable? = ContextCompat.getDrawable(context, resId)
        getImageView().setImageDrawable(drawable)
    }

    // Returns the context if it is an `Activity`. Otherwise it unwraps one level of an AppCompat
    // or platform `ContextThemeWrapper` and casts the result, so deeper wrapping or a non-activity
    // context throws `ClassCastException`.
    val activity: Activity
        get() {
            var context: Context = this.context
            if (context is Activity) {
                return context
            }
            if (context is androidx.appcompat.view.ContextThemeWrapper) {
                context = context.baseContext
            } else if (context is ContextThemeWrapper) {
                context = context.baseContext
            }
            return context as Activity
        }
}
