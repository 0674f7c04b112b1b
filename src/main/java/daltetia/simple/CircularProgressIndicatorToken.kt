/*
 * Bundles a required size with a stroke width and color; the color defaults to the theme's primary
 * color.
 */
package daltetia.simple

import app.res.ThemeManager
import app.design.tokens.Color
import app.design.tokens.Spacing

data class CircularProgressIndicatorToken(
    val size: Spacing,
    val strokeWidth: Width = Width.Fill,
    val color: Color = ThemeManager.colors.color.primary
)
