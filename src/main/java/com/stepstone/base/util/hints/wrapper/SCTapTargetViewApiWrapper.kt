/*
 * Shows a TapTargetView highlight over a given screen rectangle, titled from a string resource.
 * showTapTarget builds a TapTarget for the bounds and runs it through the applyStyle extension,
 * which sets the dim, outer-circle and text colours, shadow, radius, cancelability, tint and
 * typeface. It then hands the target to TapTargetView.showFor with the caller's listener. The
 * class keeps no state between calls.
 */
package com.stepstone.base.util.hints.wrapper

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.resources.ColorResources
import app.resources.FontResources
import app.resources.ThemeAttrResources
import app.ui.getThemeColor
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.stepstone.base.util.theme.BrandTheme
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCTapTargetViewApiWrapper {

    /**
     * The brand is looked up by the fixed name "caterer", so the branch taken depends only on what
     * BrandTheme.fromFlavorName returns for that name, not on the activity.
     */
    private fun resolveFont(activity: Activity): Typeface? = if (BrandTheme.fromFlavorName("caterer") == BrandTheme.STEPSTONE) {
        ResourcesCompat.getFont(activity, FontResources.relative_regular)
    } else {
        Typeface.SANS_SERIF
    }

    /**
     * The radius, cancelable and transparentTarget arguments go straight to the TapTarget builder,
     * with defaults of 64, false and false.
     */
    fun showTapTarget(
        activity: Activity,
        rect: Rect,
        title: Int,
        listener: TapTargetView.Listener,
        radius: Int = 64,
        cancelable: Boolean = false,
        transparentTarget: Boolean = false
    ): TapTargetView {
        return TapTargetView.showFor(
            activity,
            TapTarget
                .forBounds(rect, activity.getString(title))
                .applyStyle(
                    activity = activity,
                    radius = radius,
                    cancelable = cancelable
                ).transparentTarget(transparentTarget),
            listener
        )
    }

    /**
     * The outer circle takes a colour int resolved from the activity's theme attribute, while the
     * dim and text colours are passed as colour resource values. The target itself is never
     * tinted, and the typeface comes from resolveFont.
     */
    fun TapTarget.applyStyle(
        activity: Activity,
        radius: Int,
        cancelable: Boolean
    ): TapTarget {
        return this
            .dimColor(ColorResources.sc_black)
            .outerCircleColorInt(
                activity.getThemeColor(
                    ThemeAttrResources.brandHintBackgroundColor
                )
            )
            .textColor(ColorResources.sc_white)
            .drawShadow(true)
            .targetRadius(radius)
            .cancelable(cancelable)
            .tintTarget(false)
            .textTypeface(resolveFont(activity))
    }

    companion object
}
