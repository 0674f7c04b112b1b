/*
 * Builds the "Global" brand from two fixed token sets, one for the dark app theme and one for
 * every other theme, and exposes them through a Brand whose lambda picks between them by
 * ThemeMode. The two AliasToken values differ only in their color palettes; pictograms, element
 * spacing and the toolbar gradient come from the same three private factories. Each factory call
 * constructs new token objects, so darkTheme and lightTheme hold separate instances built from the
 * same arguments. The object is internal, so only code in this module can reach globalTheme.
 */
package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color
import app.design.tokens.Gradient
import app.design.tokens.Pictogram
import app.design.tokens.Spacing
import app.res.ThemeMode
import app.res.DrawableRes

/**
 * Kotlin initializes these properties in declaration order when the object is first accessed:
 * globalTheme first, then darkTheme, then lightTheme.
 */
internal object GlobalThemes {

    /**
     * Every theme other than ThemeMode.DARK gets lightTheme. The lambda reads darkTheme and
     * lightTheme only when it runs, although both are declared below this property.
     */
    val globalTheme = Brand("Global") { theme ->
        if (theme == ThemeMode.DARK) darkTheme else lightTheme
    }

    /**
     * Assigned after globalTheme during object initialization, so it has a value only once
     * GlobalThemes has finished initializing. Backgrounds and the tertiary surface are Transparent
     * and the two main surfaces are Gray850, while actionable, primary, brand and highlight match
     * lightTheme. For example, textPrimary resolves to Color.White here but to DarkBlue in the
     * light palette.
     */
    private val darkTheme = AliasToken(
        color = AliasToken.Color(
            backgroundPrimary = Color.Transparent,
            backgroundSecondary = Color.Transparent,
            backgroundNegative = Color.RedTint,
            surfacePrimary = Color.Gray850,
            surfaceSecondary = Color.Gray850,
            surfaceTertiary = Color.Transparent,
            actionable = Teal,
            primary = Teal,
            brand = DarkBlue,
            highlight = PinkRed,
            chipBackgroundNegative = Color.RedTint,
            chipBackgroundActive = LightCyan,
            chipBackgroundInactive = Color.Gray850,
            chipBorderInactive = Color.Gray800,
            chipHighlight = PinkRed,
            buttonDisabled = Color.Black900,
            socialButtonBorder = Color.Gray850,
            badgePrimary = Color.Gray500,
            badgeSecondary = LightCyan,
            switchDisabled = Color.Gray800,
            switchActive = Teal,
            iconPrimary = Color.Silver,
            iconActionable = Color.White,
            iconSecondary = Color.Gray500,
            iconSocial = Color.Gray850,
            inputDisabled = Color.Black900,
            inputDisabledBorder = Color.Gray850,
            inputFilled = Color.Gray850,
            inputInactive = Color.Gray850,
            inputActive = Teal,
            inputTapped = Teal,
            separatorPrimary = Color.Gray800,
            statusPositive = Color.Gray900,
            statusNegative = Color.Red,
            tabBarActive = Color.White,
            tabBarInactive = Color.Gray500,
            textPrimary = Color.White,
            textSecondary = Color.Silver,
            textActionable = Teal,
            textError = Color.Red,
            textSocial = Color.Transparent,
        ),
        pictogram = createPictogram(),
        element = createElement(),
        gradient = createGradient()
    )

    /**
     * Replaces the transparent and Gray850 layers of darkTheme with IceWhite, White and Gray90,
     * and uses SlateBlue for the primary icon, the inactive tab bar and secondary text. The status
     * colors, textError and the Teal input and switch states are the same as in darkTheme.
     */
    private val lightTheme = AliasToken(
        color = AliasToken.Color(
            backgroundPrimary = IceWhite,
            backgroundSecondary = Color.White,
            backgroundNegative = Color.RedTint,
            surfacePrimary = Color.White,
            surfaceSecondary = Color.Gray90,
            surfaceTertiary = IceWhite,
            actionable = Teal,
            primary = Teal,
            brand = DarkBlue,
            highlight = PinkRed,
            chipBackgroundNegative = Color.RedTint,
            chipBackgroundActive = LightCyan,
            chipBackgroundInactive = SlateTint,
            chipBorderInactive = LightCyan,
            chipHighlight = PinkRed,
            buttonDisabled = Color.Gray60,
            socialButtonBorder = Color.Transparent,
            badgePrimary = Color.Gray90,
            badgeSecondary = LightCyan,
            switchDisabled = Color.Gray70,
            switchActive = Teal,
            iconPrimary = SlateBlue,
            iconActionable = Teal,
            iconSecondary = Color.Gray70,
            iconSocial = Color.Transparent,
            inputDisabled = Color.Gray90,
            inputDisabledBorder = Color.Gray70,
            inputFilled = Color.Gray70,
            inputInactive = Color.Gray70,
            inputActive = Teal,
            inputTapped = Teal,
            separatorPrimary = Color.Gray90,
            statusPositive = Color.Gray900,
            statusNegative = Color.Red,
            tabBarActive = Teal,
            tabBarInactive = SlateBlue,
            textPrimary = DarkBlue,
            textSecondary = SlateBlue,
            textActionable = Teal,
            textError = Color.Red,
            textSocial = Color.Transparent,
        ),
        pictogram = createPictogram(),
        element = createElement(),
        gradient = createGradient()
    )

    /**
     * The spacing tokens are shared by both themes: a corner radius of Spacing.Dp24 and a border
     * width of Spacing.Dp1.
     */
    private fun createElement(): AliasToken.Element {
        return AliasToken.Element(
            cornerRadius = Spacing.Dp24,
            borderWidth = Spacing.Dp1
        )
    }

    /**
     * Both themes get a toolbar gradient taken from the gradient_search_toolbar drawable resource.
     */
    private fun createGradient(): AliasToken.Gradient {
        return AliasToken.Gradient(
            toolbar = Gradient(drawableResId = DrawableRes.gradient_search_toolbar)
        )
    }

    /**
     * Maps each pictogram role to a drawable. Several roles share one drawable: emptyViewed and
     * sendRecommendations both use pic_magnifying_glass, and loginBottomSheetSuggestions and skills
     * both use pic_puzzel.
     */
    private fun createPictogram(): AliasToken.Pictogram {
        // Called once per theme, so darkTheme and lightTheme get the same role-to-drawable
        // mapping; giving a role a different drawable in dark mode would need a separate mapping.
        return AliasToken.Pictogram(
            applicationConfirmation = Pictogram(imageResId = DrawableRes.pic_check),
            attractor = Pictogram(imageResId = DrawableRes.pic_present),
            attractorLike = Pictogram(imageResId = DrawableRes.pic_like_left),
            emptyJobAlerts = Pictogram(imageResId = DrawableRes.pic_bell),
            emptyViewed = Pictogram(imageResId = DrawableRes.pic_magnifying_glass),
            loginSuggested = Pictogram(imageResId = DrawableRes.pic_profile),
            loginSaved = Pictogram(imageResId = DrawableRes.pic_sync),
            loginApplications = Pictogram(imageResId = DrawableRes.pic_application_registration),
            loginBottomSheetSuggestions = Pictogram(imageResId = DrawableRes.pic_puzzel),
            loginProfile = Pictogram(imageResId = DrawableRes.pic_document_updated),
            loginEmail = Pictogram(imageResId = DrawableRes.pic_paper_plane),
            profileJobPreferences = Pictogram(imageResId = DrawableRes.pic_suitcase_large),
            profileLocations = Pictogram(imageResId = DrawableRes.pic_desired_location),
            sendRecommendations = Pictogram(imageResId = DrawableRes.pic_magnifying_glass),
            skills = Pictogram(imageResId = DrawableRes.pic_puzzel),
            welcome = Pictogram(imageResId = DrawableRes.pic_rocket)
        )
    }

}
