/*
 * Defaults are read at each construction, so the colour follows ThemeManager.colors at that time,
 * unlike the once-read Tint objects.
 */
package daltetia.simple

import app.design.tokens.Color
import app.res.ThemeManager
import app.res.SpinnerRes

data class LottieProgressIndicatorToken(
    val animationJsonRes: Int = SpinnerRes.spinner,
    val color: Color = ThemeManager.colors.color.primary,
)
