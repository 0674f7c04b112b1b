package daltetia.simple

import app.design.tokens.Color
import app.res.ThemeManager

/**
 * Each object reads its colour once, on first access, so ThemeManager.colors must be
 * ready by then and later token changes are not seen.
 */
sealed class Tint(val color: Color) {
    object TintColor1 : Tint(ThemeManager.colors.color.iconPrimary)
    object TintColor2 : Tint(ThemeManager.colors.color.iconActionable)
    object TintColor3 : Tint(ThemeManager.colors.color.iconSecondary)
    object TintColor4 : Tint(ThemeManager.colors.color.primary)
    object TintColor5 : Tint(ThemeManager.colors.color.iconSocial)
}
