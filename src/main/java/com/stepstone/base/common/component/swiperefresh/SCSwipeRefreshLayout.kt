/*
 * SwipeRefreshLayout whose two constructors run the same colour setup after super.
 */
package com.stepstone.base.common.component.swiperefresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ColorResources
import app.ui.getThemeColor
import com.google.android.material.R

/**
 * Swipe refresh layout whose progress spinner takes its colour from the theme's secondary colour.
 */
class SCSwipeRefreshLayout : SwipeRefreshLayout {
    constructor(context: Context) : super(context) {
        // colorOnSurface, with sc_black as its fallback, becomes the fallback for colorSecondary.
        // The spinner gets one colour in either constructor.
        val defaultColor = getThemeColor(context, R.attr.colorOnSurface, ColorResources.sc_black)
        val secondaryColor = getThemeColor(context, R.attr.colorSecondary, defaultColor)
        setColorSchemeColors(secondaryColor)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val defaultColor = getThemeColor(context, R.attr.colorOnSurface, ColorResources.sc_black)
        val secondaryColor = getThemeColor(context, R.attr.colorSecondary, defaultColor)
        setColorSchemeColors(secondaryColor)
    }
}
