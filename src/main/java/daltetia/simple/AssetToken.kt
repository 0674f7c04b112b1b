package daltetia.simple

import app.design.tokens.Pictogram
import app.res.ThemeManager

/**
 * Like Tint, each pictogram is read once, on first access, and needs
 * ThemeManager.colors ready beforehand.
 */
sealed class AssetToken(val asset: Pictogram) {
    object AssetKind1 : AssetToken(ThemeManager.colors.pictogram.genericError)
    object AssetKind2 : AssetToken(ThemeManager.colors.pictogram.loginSuggested)
    object AssetKind3 : AssetToken(ThemeManager.colors.pictogram.noInternetError)
    object AssetKind4 : AssetToken(ThemeManager.colors.pictogram.loginEmail)
}
