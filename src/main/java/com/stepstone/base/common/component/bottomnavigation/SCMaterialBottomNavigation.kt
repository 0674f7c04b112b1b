/*
 * A bottom navigation bar styled from the current theme: in init it sets background, inactive and
 * accent colours from navigation-bar theme attributes, uses the extra-small text size for both
 * label sizes, and turns elevation on.
 */
package com.stepstone.base.common.component.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import com.stepstone.base.AttrRes
import com.stepstone.base.DimenIds
import app.ui.getThemeColor

class SCMaterialBottomNavigation @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SCBottomNavigation(context, attrs, defStyleAttr) {

    init {
        setDefaultBackgroundColor(getThemeColor(context, AttrRes.navigationbarBackgroundColor))
        setInactiveColor(getThemeColor(context, AttrRes.navigationbarOnBackgroundColor))
        setAccentColor(getThemeColor(context, AttrRes.navigationbarControlColor))
        // The same dimension is passed for both arguments, so the two label sizes are equal.
        setTextSize(resources.getDimensionPixelSize(DimenIds.sc_text_size_xsmall),
                resources.getDimensionPixelSize(DimenIds.sc_text_size_xsmall))
        setUseElevation(true)
    }
}
