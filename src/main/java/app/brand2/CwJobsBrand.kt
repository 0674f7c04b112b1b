/*
 * Defines the CWJobs brand as one AliasToken that combines shared Color tokens with this package's
 * Red, Orange and LightGray, plus pictogram, element and gradient parts created without arguments.
 * The token function disregards its ThemeMode argument, so every mode resolves to the same token.
 * Brand.brands includes this brand, which makes it findable by name.
 */
package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color

object CwJobsBrand {

    /**
     * theme is read inside the lambda at call time rather than captured at construction, so this
     * declaration may precede theme; a call made while the object is still initializing would see
     * theme unset.
     */
    val brand = Brand(
        name = "CWJobs",
        aliasToken = { theme }
    )

    /**
     * Red drives every actionable, primary, chip-active, switch, tab-bar and text-actionable slot,
     * and Orange drives the brand and highlight accents.
     */
    private val theme = AliasToken(
        AliasToken.Color(
            backgroundPrimary = Color.Gray100,
            backgroundSecondary = Color.Gray100,
            backgroundNegative = Color.RedTint,
            surfacePrimary = Color.White,
            surfaceSecondary = Color.Gray90,
            surfaceTertiary = LightGray,
            actionable = Red,
            primary = Red,
            brand = Orange,
            highlight = Orange,
            chipBackgroundNegative = Color.RedTint,
            chipBackgroundActive = Red,
            chipBackgroundInactive = Color.Gray70,

            chipBorderInactive = Color.Gray70,
            chipHighlight = Orange,
            buttonDisabled = Color.Gray60,
            socialButtonBorder = Color.Transparent,

            badgePrimary = Color.White,
            badgeSecondary = Color.White,
            switchDisabled = Color.Gray70,
            switchActive = Red,
            iconPrimary = Color.Gray70,
            iconActionable = Red,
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
            tabBarActive = Red,
            tabBarInactive = Color.Gray60,
            textPrimary = Color.Transparent,
            textSecondary = Color.Gray60,
            textActionable = Red,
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
