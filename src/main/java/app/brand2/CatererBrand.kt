/*
 * Defines the Caterer brand as a single AliasToken whose colors mix shared Color tokens with this
 * package's Purple, DarkGray and OffWhite, plus pictogram, element and gradient parts built with
 * no arguments. The brand's token function ignores the ThemeMode it receives, so every mode gets
 * the same token. Brand.brands lists this brand so it can be found by name.
 */
package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color

object CatererBrand {

    /**
     * The lambda reads theme only when it is invoked, so declaring brand before theme is harmless
     * after the object has been initialized; invoking it during object initialization would find
     * theme not yet set.
     */
    val brand = Brand(
        name = "Caterer",
        aliasToken = { theme }
    )

    /**
     * Purple fills every actionable, primary, chip-active, switch, tab-bar and text-actionable
     * slot, while DarkGray covers the brand and highlight accents.
     */
    private val theme = AliasToken(
        AliasToken.Color(
            backgroundPrimary = Color.Gray100,
            backgroundSecondary = Color.Gray100,
            backgroundNegative = Color.RedTint,
            surfacePrimary = Color.White,
            surfaceSecondary = Color.Gray90,
            surfaceTertiary = OffWhite,
            actionable = Purple,
            primary = Purple,
            brand = DarkGray,
            highlight = DarkGray,
            chipBackgroundNegative = Color.RedTint,
            chipBackgroundActive = Purple,
            chipBackgroundInactive = Color.Gray70,

            chipBorderInactive = Color.Gray70,
            chipHighlight = DarkGray,
            buttonDisabled = Color.Gray60,
            socialButtonBorder = Color.Transparent,

            badgePrimary = Color.White,
            badgeSecondary = Color.White,
            switchDisabled = Color.Gray70,
            switchActive = Purple,
            iconPrimary = Color.Gray70,
            iconActionable = Purple,
            iconSecondary = Color.Gray60,
            iconSocial = Color.Transparent,

            inputDisabled = Color.Gray90,
            inputDisabledBorder = Color.Gray70,
            inputFilled = Color.Gray70,
            inputInactive = Color.Gray70,
            inputActive = Color.White,
            inputTapped = Color.White,

            separatorPrimary = Color.Gray90,
            statusPositive = Color.Gray900,
            statusNegative = Color.Red,
            tabBarActive = Purple,
            tabBarInactive = Color.Gray60,
            textPrimary = Color.Transparent,
            textSecondary = Color.Gray60,
            textActionable = Purple,
            textError = Color.Red,
            textSocial = Color.Transparent
        ),
        pictogram = createPictogram(),
        element = createElement(),
        gradient = createGradient()
    )

    private fun createPictogram() = AliasToken.Pictogram(
    )

    private fun createElement() = AliasToken.Element(
    )

    private fun createGradient() = AliasToken.Gradient()
}
