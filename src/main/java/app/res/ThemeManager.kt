/*
 * Holds the app-wide brand and its colour tokens, starting from the global theme in light mode.
 */
package app.res

import app.brand2.Brand
import app.brand2.GlobalThemes
import app.design.tokens.AliasToken

object ThemeManager {
    private var currentTheme: Brand = GlobalThemes.globalTheme
    private var themeMode = ThemeMode.LIGHT // Default to light mode
    var colors: AliasToken = GlobalThemes.globalTheme.aliasToken(themeMode)
        private set

    fun setTheme(theme: Brand) {
        currentTheme = theme
        // The colours are recomputed from the new brand using the stored mode.
        colors = theme.aliasToken(themeMode)
    }
}
