/*
 * Geometry helpers for views of the injected SCActivity: center position, visible-area percentage,
 * visibility inside a NestedScrollView, and background swaps that keep content padding.
 */
package com.stepstone.base.util

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.widget.NestedScrollView
import com.stepstone.base.common.activity.SCActivity
import javax.inject.Singleton
import app.resources.ViewIdResources
import app.di3.FragmentScope
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
@FragmentScope
class SCViewUtil(
    private val activity: SCActivity
) {

    fun getCenterPosition(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        location[0] += view.width / 2
        // Y is shifted by the second entry of activity.getLocationInWindow(); a view at (100, 400)
        // sized 200x80 with offset 50 gives (200, 390).
        location[1] += (view.height / 2) - activity.getLocationInWindow()[1]
        return location
    }

    fun getVisiblePercentage(v: View): Int {
        val bounds = Rect()
        v.getGlobalVisibleRect(bounds)
        val widht: Float = bounds.width().toFloat() * bounds.height().toFloat()
        val widhtView: Float = v.width.toFloat() * v.height.toFloat()

        // A 200x100 view with 200x50 visible gives 50; a zero-area view yields NaN, which toInt
        // turns into 0.
        return (100 * widht / widhtView).toInt()
    }

    fun isChildVisibleInScroll(scrollView: NestedScrollView, childView: View, scrollBounds: Rect): Boolean {
        scrollView.getHitRect(scrollBounds)

        // getLocalVisibleRect overwrites scrollBounds with the child's visible rect and is true
        // when any part of the child shows.
        return if (childView.getLocalVisibleRect(scrollBounds)) true else false
    }

    fun setBackgroundKeepPadding(view: View, drawable: Drawable?) {
        val prevPadding = Rect()
        drawable?.getPadding(prevPadding)
        val oldPrevPadding = view.getTag(ViewIdResources.prev_background_padding) as Rect?
        val oldLeft = oldPrevPadding?.left ?: 0
        val oldTop = oldPrevPadding?.top ?: 0
        val oldRight = oldPrevPadding?.right ?: 0
        val oldBottom = oldPrevPadding?.bottom ?: 0
        // Swaps the old drawable's padding, kept in the tag, for the new one: padding 20, old 8,
        // new 4 gives 16; a null drawable only removes the old padding.
        val newLeft = view.paddingLeft + prevPadding.left - oldLeft
        val newTop = view.paddingTop + prevPadding.top - oldTop
        val newRight = view.paddingRight + prevPadding.right - oldRight
        val newBottom = view.paddingBottom + prevPadding.bottom - oldBottom
        view.setTag(ViewIdResources.prev_background_padding, prevPadding)
        view.background = drawable
        view.setPadding(
            newLeft,
            newTop,
            newRight,
            newBottom
        )
    }
}
