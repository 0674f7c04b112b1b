package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color

/**
 * The Jobsie brand has a single token set, with no separate dark variant.
 */
object JobsieThemes {

    // The same palette is used for every app theme.
    val jobsieTheme = Brand("Jobsie") { theme }

    /**
     * The lambda above ignores its theme argument and resolves `theme` to this property, not the
     * parameter. Renaming either one changes which value the lambda returns.
     */
    private val theme = AliasToken(
        color = AliasToken.Color(
            background = Color.Gray100,
            backgroundDark = Color.Gray100,
            backdrop = Color.RedTint,
            surface800 = Color.White,
            surface700 = Color.Gray90,
            surface600 = CoralTheme,
            surfaceAccent = NightTheme,
            surfaceAccentDark = NightTheme,
            surfaceInfo = DeepBlueTheme,
            surfaceWarning = SunTheme,
            surfaceError = Color.RedTint,
            surfaceHighlight = DeepBlueTheme,
            surfaceHighlightDark = Color.Gray70,
            surfaceOverlay = Color.Gray70,
            surfaceDanger = SunTheme,
            textPrimary = Color.Gray60,
            textOnDark = Color.Transparent,
            textSecondary = Color.White,
            textHighlight = Color.White,
            textOnLight = Color.Gray70,
            textOnAccent = NightTheme,
            textOnInfo = Color.Gray70,
            textOnWarning = NightTheme,
            textOnDanger = Color.Gray60,
            textDisabled = Color.Transparent,
            iconOnDark = Color.Gray90,
            iconOnLight = Color.Gray70,
            iconImported = Color.Gray70,
            iconPrimary = Color.Gray70,
            iconSecondary = Color.Transparent,
            iconAccent = Color.Transparent,
            iconGrey = Color.Gray90,
            iconToolbar = Color.Gray900,
            strokeFixed = Color.Red,
            strokeAccent = NightTheme,
            strokeSeparator = Color.Gray60,
            strokeDark = Color.Transparent,
            strokeHighlight = Color.Gray60,
            shadow = NightTheme,
            shadowStroke = Color.Red,
            brandHighlight = Color.Transparent
        ),
        pictogram = createPictogram(),
        element = createElement(),
        gradient = createGradient()
    )

    /**
     * Uses the AliasToken.Pictogram defaults, so Jobsie sets no brand-specific pictograms.
     */
    private fun createPictogram(): AliasToken.Pictogram {
        return AliasToken.Pictogram()
    }

    /**
     * Uses the AliasToken.Element defaults, unlike Global, which sets its own spacing values.
     */
    private fun createElement(): AliasToken.Element {
        return AliasToken.Element()
    }

    /**
     * Uses the AliasToken.Gradient defaults, so there is no brand toolbar gradient.
     */
    private fun createGradient(): AliasToken.Gradient {
        return AliasToken.Gradient()
    }

}
