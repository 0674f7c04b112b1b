/*
 * Defines the "Jobsie" brand as one AliasToken palette that its Brand returns for every ThemeMode.
 * The palette mixes shared Color constants with this package's single-color objects. NightTheme
 * drives the actionable, primary, switch, icon, tab bar and actionable text colors. DeepBlueTheme
 * sets the brand and the active chip, SunTheme the two highlights, and CoralTheme the tertiary
 * surface. Pictograms, element spacing and gradient come from factories that pass no arguments, so
 * they take whatever defaults those AliasToken classes declare.
 */
package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color

object JobsieThemes {

    // The same palette is used for every app theme.
    val jobsieTheme = Brand("Jobsie") { theme }

    /**
     * Inside jobsieTheme's lambda, `theme` names this property, because the lambda declares no
     * parameter and can reach its argument only as it. The property is assigned after jobsieTheme,
     * so the lambda sees it only once object initialization has completed.
     */
    private val theme = AliasToken(
        color = AliasToken.Color(
            backgroundPrimary = Color.Gray100,
            backgroundSecondary = Color.Gray100,
            backgroundNegative = Color.RedTint,
            surfacePrimary = Color.White,
            surfaceSecondary = Color.Gray90,
            surfaceTertiary = CoralTheme,
            actionable = NightTheme,
            primary = NightTheme,
            brand = DeepBlueTheme,
            highlight = SunTheme,
            chipBackgroundNegative = Color.RedTint,
            chipBackgroundActive = DeepBlueTheme,
            chipBackgroundInactive = Color.Gray70,
            chipBorderInactive = Color.Gray70,
            chipHighlight = SunTheme,
            buttonDisabled = Color.Gray60,
            socialButtonBorder = Color.Transparent,
            badgePrimary = Color.White,
            badgeSecondary = Color.White,
            switchDisabled = Color.Gray70,
            switchActive = NightTheme,
            iconPrimary = Color.Gray70,
            iconActionable = NightTheme,
            iconSecondary = Color.Gray60,
            iconSocial = Color.Transparent,
            inputDisabled = Color.Gray90,
            inputDisabledBorder = Color.Gray70,
            inputFilled = Color.Gray70,
            inputInactive = Color.Gray70,
            inputActive = Color.Transparent,
            inputTapped = Color.Transparent,
            separatorPrimary = Color.Gray90,
            statusPositive = Color.Gray900,
            statusNegative = Color.Red,
            tabBarActive = NightTheme,
            tabBarInactive = Color.Gray60,
            textPrimary = Color.Transparent,
            textSecondary = Color.Gray60,
            textActionable = NightTheme,
            textError = Color.Red,
            textSocial = Color.Transparent
        ),
        pictogram = createPictogram(),
        element = createElement(),
        gradient = createGradient()
    )

    private fun createPictogram(): AliasToken.Pictogram {
        return AliasToken.Pictogram()
    }

    private fun createElement(): AliasToken.Element {
        return AliasToken.Element()
    }

    private fun createGradient(): AliasToken.Gradient {
        return AliasToken.Gradient()
    }

}
