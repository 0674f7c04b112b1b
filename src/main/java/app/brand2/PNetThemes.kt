package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color

/**
 * The PNet brand has a single token set that does not vary with the app theme.
 */
object PNetThemes {

    // The same palette is used for every app theme.
    val pnetTheme = Brand("PNet") { theme }

    /**
     * The lambda above ignores its theme argument and returns this property for every app theme.
     * Renaming either one changes which value the lambda returns.
     */
    private val theme = AliasToken(
        color = AliasToken.Color(
            background = Color.Gray100,
            backgroundDark = Color.Gray100,
            backdrop = Color.RedTint,
            surface800 = Color.White,
            surface700 = Color.Gray90,
            surface600 = ForestTheme,
            surfaceAccent = OceanTheme,
            surfaceAccentDark = ForestTheme,
            surfaceInfo = SkyTheme,
            surfaceWarning = SkyTheme,
            surfaceError = Color.RedTint,
            surfaceHighlight = OceanTheme,
            surfaceHighlightDark = Color.Gray70,
            surfaceOverlay = Color.Gray60,
            surfaceDanger = SkyTheme,
            textPrimary = Color.Gray60,
            textOnDark = Color.Transparent,
            textSecondary = Color.White,
            textHighlight = Color.White,
            textOnLight = Color.Gray60,
            textOnAccent = OceanTheme,
            textOnInfo = Color.Gray60,
            textOnWarning = OceanTheme,
            textOnDanger = Color.Gray60,
            textDisabled = Color.Transparent,
            iconOnDark = Color.Gray90,
            iconOnLight = Color.Gray60,
            iconImported = Color.Gray60,
            iconPrimary = Color.Gray60,
            iconSecondary = Color.Transparent,
            iconAccent = Color.Transparent,
            iconGrey = Color.Gray90,
            iconToolbar = Color.Gray900,
            strokeFixed = Color.Red,
            strokeAccent = OceanTheme,
            strokeSeparator = Color.Gray60,
            strokeDark = Color.Transparent,
            strokeHighlight = Color.Gray60,
            shadow = OceanTheme,
            shadowStroke = Color.Red,
            brandHighlight = Color.Transparent
        ),
        pictogram = createPictogram(),
        element = createElement(),
        gradient = createGradient()
    )

    /**
     * Uses the AliasToken.Pictogram defaults, so PNet sets no brand-specific pictograms.
     */
    private fun createPictogram(): AliasToken.Pictogram {
        return AliasToken.Pictogram()
    }

    /**
     * Uses the AliasToken.Element defaults rather than Global's spacing values.
     */
    private fun createElement(): AliasToken.Element {
        return AliasToken.Element()
    }

    /**
     * Uses the AliasToken.Gradient defaults, so PNet has no toolbar gradient drawable.
     */
    private fun createGradient(): AliasToken.Gradient {
        return AliasToken.Gradient()
    }

}
