/*
 * Pairs each button variant with a ThemeManager colour, read once when the enum class is first
 * initialised; TextStyle takes a variant to style button titles and subtitles.
 */
package daltetia.simple

import app.design.tokens.Color
import app.res.ThemeManager

enum class ButtonVariant(val color: Color) {
    PRIMARY(ThemeManager.colors.color.textPrimary),
    SECONDARY(ThemeManager.colors.color.textSecondary),
    ACTION(ThemeManager.colors.color.textActionable),
    ERROR(ThemeManager.colors.color.textError),
    SOCIAL(ThemeManager.colors.color.textSocial),
    ACCENT(ThemeManager.colors.color.actionable),
    SURFACE(ThemeManager.colors.color.surfacePrimary),
}
