package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color

object CwJobsBrand {

    /**
     * The lambda defers reading theme, which is declared later in this object and would not yet be
     * assigned if read directly.
     */
    val brand = Brand(
        name = "CWJobs",
        aliasToken = { theme }
    )

    /**
     * The same token is returned regardless of the Theme argument. It mirrors the Caterer palette,
     * with Red and Orange replacing Purple and DarkGray.
     */
    private val theme = AliasToken(
        AliasToken.Color(
            header = Color.Gray100,
            containerSelected = Color.Gray100,
            chipSelected = Color.RedTint,
            containerShadow = Color.White,
            gradient = Color.Gray90,
            text = LightGray,
            chipSelectedBorder = Red,
            chipUnselectedText = Red,
            chipUnselectedBorder = Orange,
            chipSelectedText = Orange,
            skeleton = Color.RedTint,
            tertiary = Red,
            secondary = Color.Gray70,

            input = Color.Gray70,
            inputDisabledChipSelected = Orange,
            inputError = Color.Gray60,
            secondaryTagSelected = Color.Transparent,

            background = Color.White,
            button = Color.White,
            buttonPrimaryPressed = Color.Gray70,
            buttonPrimary = Red,
            buttonSecondaryPressed = Color.Gray70,
            buttonSecondary = Red,
            buttonTertiaryDisabled = Color.Gray60,
            buttonTertiary = Color.Transparent,

            image = Color.Gray90,
            imageDisabled = Color.Gray70,
            imagePrimary = Color.Gray70,
            imageSecondary = Color.Gray70,
            imageTertiary = Color.White,
            imageBackgroundGradient = Color.White,

            label = Color.Gray90,
            textDisabled = Color.Gray900,
            outline = Color.Red,
            link = Red,
            divider = Color.Gray60,
            imagePrimaryCTAPressed = Color.Transparent,
            buttonPrimaryDisabled = Color.Gray60,
            buttonSecondaryDisabled = Red,
            tertiaryCTAPressed = Color.Red,
            secondaryCTAPressed = Color.Transparent
        ),
        textColors = createTextColors(),
        buttonColors = createButtonColors(),
        inputColors = createInputColors()
    )

    /**
     * Empty sets; these groups rely entirely on the AliasToken constructors' defaults.
     */
    private fun createTextColors() = AliasToken.Pictogram(
    )

    private fun createButtonColors() = AliasToken.Element(
    )

    private fun createInputColors() = AliasToken.Gradient()
}
