/*
 * Base for linear layouts that inflate a layout resource into themselves and take their
 * orientation and background from overridable properties. Subclasses must call initView, which
 * inflates the layout, sets the orientation, applies the background and then calls onViewInflated,
 * the hook for filling child views.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

abstract class SCBaseCustomViewLinearLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    protected abstract val layoutResource: Int

    /**
     * -1 means unset for both background properties.
     */
    protected open val backgroundColor: Int
        get() = -1

    protected open val backgroundDrawable: Int
        get() = -1

    protected open val layoutOrientation: Int
        get() = LinearLayoutCompat.HORIZONTAL

    /**
     * Setting both a color and a drawable throws. With neither set, the background is left as it
     * is.
     */
    private fun applyBackground() {
        if (backgroundColor != -1 && backgroundDrawable != -1) {
            throw RuntimeException("You can choose only one background type")
        }
        if (backgroundDrawable != -1) {
            setBackgroundResource(backgroundDrawable)
        }
        if (backgroundColor != -1) {
            setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        }
    }

    protected open fun onViewInflated() {

    }

    fun initView() {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
        orientation = layoutOrientation
        applyBackground()
        onViewInflated()
    }
}
