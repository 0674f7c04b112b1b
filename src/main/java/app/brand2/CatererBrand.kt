package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color

object CatererBrand {

    /**
     * The token is wrapped in a lambda, so theme is read when it is called, after object
     * initialisation. Referencing theme directly here would read it before it is assigned.
     */
    val brand = Brand(
        name = "Caterer",
        aliasToken = { theme }
    )

    /**
     * The same token is returned for every Theme passed in, so this brand has no light or dark
     * variants.
     */
    private val theme = AliasToken(
        AliasToken.Color(
            header = Color.Gray100,
            containerSelected = Color.Gray100,
            chipSelected = Color.RedTint,
            containerShadow = Color.White,
            gradient = Color.Gray90,
            text = OffWhite,
            chipSelectedBorder = Purple,
            chipUnselectedText = Purple,
            chipUnselectedBorder = DarkGray,
            chipSelectedText = DarkGray,
            skeleton = Color.RedTint,
            tertiary = Purple,
            secondary = Color.Gray70,

            input = Color.Gray70,
            inputDisabledChipSelected = Color.Transparent,
            inputError = Color.Gray60,
            secondaryTagSelected = Color.Transparent,

            background = Color.White,
            button = Color.White,
            buttonPrimaryPressed = Color.Gray70,
            buttonPrimary = Purple,
            buttonSecondaryPressed = Color.Gray70,
            buttonSecondary = Purple,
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
            link = Purple,
            divider = Color.Gray60,
            imagePrimaryCTAPressed = Color.Transparent,
            buttonPrimaryDisabled = Color.Gray60,
            buttonSecondaryDisabled = Purple,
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
