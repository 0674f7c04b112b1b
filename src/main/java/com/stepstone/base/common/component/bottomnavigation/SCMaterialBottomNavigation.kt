package com.stepstone.base.common.component.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import com.stepstone.base.AttrRes
import com.stepstone.base.DimenIds
import com.stepstone.base.core.common.os.ColorUtils

class SCMaterialBottomNavigation @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SCBottomNavigation(context, attrs, defStyleAttr) {

    init {
        // The colors come from theme attributes, so the bar follows the current theme instead of
        // using fixed colors.
        setDefaultBackgroundColor(ColorUtils.resolveColor(context, AttrRes.navigationbarBackgroundColor))
        setInactiveColor(ColorUtils.resolveColor(context, AttrRes.navigationbarOnBackgroundColor))
        setAccentColor(ColorUtils.resolveColor(context, AttrRes.navigationbarControlColor))
        // The active and inactive labels use the same size, so a label's size doesn't change when
        // its tab is selected.
        setTextSize(resources.getDimensionPixelSize(DimenIds.sc_text_size_xsmall),
                resources.getDimensionPixelSize(DimenIds.sc_text_size_xsmall))
        setUseElevation(true)
    }
}
