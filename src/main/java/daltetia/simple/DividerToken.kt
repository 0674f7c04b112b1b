/*
 * Sets default divider styling: the theme's primary separator color and a Spacing.Dp1 thickness,
 * read each time a token is built.
 */
package daltetia.simple

import app.res.ThemeManager
import app.design.tokens.Color
import app.design.tokens.Spacing

data class DividerToken(
    val color: app.design.tokens.Color = ThemeManager.colors.color.separatorPrimary,
    val thickness: Spacing = Spacing.Dp1
)
