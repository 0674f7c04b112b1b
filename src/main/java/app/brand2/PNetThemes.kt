/*
 * Defines the "PNet" brand as one AliasToken palette that is returned for every ThemeMode. Unlike
 * the Jobsie palette, primary and actionable differ: primary and the tertiary surface use
 * ForestTheme. OceanTheme colors actionable items, the active chip, switch, icon, tab bar and
 * actionable text, and SkyTheme fills the brand role and both highlight roles. Pictograms, element
 * spacing and gradient use the no-argument defaults of their AliasToken classes.
 */
package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color

object PNetThemes {

    // The same palette is used for every app theme.
    val pnetTheme = Brand("PNet") { theme }

    /**
     * In pnetTheme's lambda, `theme` resolves to this property because the lambda names no
     * parameter, and it is initialized after pnetTheme. Several neutral roles use Gray60 where the
     * Jobsie palette uses Gray70: the inactive chip border, the disabled switch, the primary icon
     * and the disabled input border.
     */
    private val theme = AliasToken(
        color = AliasToken.Color(
            backgroundPrimary = Color.Gray100,
            backgroundSecondary = Color.Gray100,
            backgroundNegative = Color.RedTint,
            surfacePrimary = Color.White,
            surfaceSecondary = Color.Gray90,
            surfaceTertiary = ForestTheme,
            actionable = OceanTheme,
            primary = ForestTheme,
            brand = SkyTheme,
            highlight = SkyTheme,
            chipBackgroundNegative = Color.RedTint,
            chipBackgroundActive = OceanTheme,
            chipBackgroundInactive = Color.Gray70,
            chipBorderInactive = Color.Gray60,
            chipHighlight = SkyTheme,
            buttonDisabled = Color.Gray60,
            socialButtonBorder = Color.Transparent,
            badgePrimary = Color.White,
            badgeSecondary = Color.White,
            switchDisabled = Color.Gray60,
            switchActive = OceanTheme,
            iconPrimary = Color.Gray60,
            iconActionable = OceanTheme,
            iconSecondary = Color.Gray60,
            iconSocial = Color.Transparent,
            inputDisabled = Color.Gray90,
            inputDisabledBorder = Color.Gray60,
            inputFilled = Color.Gray60,
            inputInactive = Color.Gray60,
            inputActive = Color.Transparent,
            inputTapped = Color.Transparent,
            separatorPrimary = Color.Gray90,
            statusPositive = Color.Gray900,
            statusNegative = Color.Red,
            tabBarActive = OceanTheme,
            tabBarInactive = Color.Gray60,
            textPrimary = Color.Transparent,
            textSecondary = Color.Gray60,
            textActionable = OceanTheme,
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
