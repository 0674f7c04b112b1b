/*
 * Holds the picker's background color, defaulting to the theme's primary background.
 */
package documentpicker

import app.design.tokens.Color
import app.res.ThemeManager

data class DocumentPickerToken(
    val backgroundColor: Color = ThemeManager.colors.color.backgroundPrimary
)
