/*
 * Two ways to paint the search toolbar: a flat color or a gradient drawable resource.
 */
package ui.searchtoolbar

import androidx.annotation.DrawableRes
import app.design.tokens.Color

sealed class SearchBackground {
    class SolidColor(val color: Color) : SearchBackground()

    class GradientBackground(
        @DrawableRes val gradientResId: Int,
    ) : SearchBackground()
}
