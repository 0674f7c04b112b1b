package app.brand2

import app.design.tokens.AliasToken
import app.design.tokens.Color
import app.design.tokens.Gradient
import app.design.tokens.Pictogram
import app.design.tokens.Spacing
import app.res.ThemeMode
import app.res.DrawableRes

/**
 * Holds the Global brand's dark and light token sets, chosen per app theme.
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
     * The roles match lightTheme's one for one, so both stay complete. The pictogram, element and
     * gradient calls build fresh instances per theme that hold the same content.
     */
    private val darkTheme = AliasToken(
        color = AliasToken.Color(
            background = Color.Transparent,
            backgroundDark = Color.Transparent,
            backdrop = Color.RedTint,
            surface800 = Color.Gray850,
            surface700 = Color.Gray850,
            surface600 = Color.Transparent,
            surfaceAccent = Teal,
            surfaceAccentDark = Teal,
            surfaceInfo = DarkBlue,
            surfaceWarning = PinkRed,
            surfaceError = Color.RedTint,
            surfaceHighlight = LightCyan,
            surfaceHighlightDark = Color.Gray850,
            surfaceOverlay = Color.Gray800,
            surfaceDanger = PinkRed,
            textPrimary = Color.Black900,
            textOnDark = Color.Gray850,
            textSecondary = Color.Gray500,
            textHighlight = LightCyan,
            textOnLight = Color.Gray800,
            textOnAccent = Teal,
            textOnInfo = Color.Silver,
            textOnWarning = Color.White,
            textOnDanger = Color.Gray500,
            textDisabled = Color.Gray850,
            iconOnDark = Color.Black900,
            iconOnLight = Color.Gray850,
            iconImported = Color.Gray850,
            iconPrimary = Color.Gray850,
            iconSecondary = Teal,
            iconAccent = Teal,
            iconGrey = Color.Gray800,
            iconToolbar = Color.Gray900,
            strokeFixed = Color.Red,
            strokeAccent = Color.White,
            strokeSeparator = Color.Gray500,
            strokeDark = Color.White,
            strokeHighlight = Color.Silver,
            shadow = Teal,
            shadowStroke = Color.Red,
            brandHighlight = Color.Transparent,
        ),
        pictogram = createPictures(),
        element = createDefaults(),
        gradient = createToolbar()
    )

    /**
     * The light palette differs from darkTheme mostly in the background, surface, text, icon and
     * stroke roles. The accent, warning, error and danger surfaces match.
     */
    private val lightTheme = AliasToken(
        color = AliasToken.Color(
            background = IceWhite,
            backgroundDark = Color.White,
            backdrop = Color.RedTint,
            surface800 = Color.White,
            surface700 = Color.Gray90,
            surface600 = IceWhite,
            surfaceAccent = Teal,
            surfaceAccentDark = Teal,
            surfaceInfo = DarkBlue,
            surfaceWarning = PinkRed,
            surfaceError = Color.RedTint,
            surfaceHighlight = LightCyan,
            surfaceHighlightDark = SlateTint,
            surfaceOverlay = LightCyan,
            surfaceDanger = PinkRed,
            textPrimary = Color.Gray60,
            textOnDark = Color.Transparent,
            textSecondary = Color.Gray90,
            textHighlight = LightCyan,
            textOnLight = Color.Gray70,
            textOnAccent = Teal,
            textOnInfo = SlateBlue,
            textOnWarning = Teal,
            textOnDanger = Color.Gray70,
            textDisabled = Color.Transparent,
            iconOnDark = Color.Gray90,
            iconOnLight = Color.Gray70,
            iconImported = Color.Gray70,
            iconPrimary = Color.Gray70,
            iconSecondary = Teal,
            iconAccent = Teal,
            iconGrey = Color.Gray90,
            iconToolbar = Color.Gray900,
            strokeFixed = Color.Red,
            strokeAccent = Teal,
            strokeSeparator = SlateBlue,
            strokeDark = DarkBlue,
            strokeHighlight = SlateBlue,
            shadow = Teal,
            shadowStroke = Color.Red,
            brandHighlight = Color.Transparent,
        ),
        pictogram = createPictures(),
        element = createDefaults(),
        gradient = createToolbar()
    )

    /**
     * The spacing tokens are shared by both themes: a list offset of Spacing.Dp24 and a page
     * elevation of Spacing.Dp1.
     */
    private fun createDefaults(): AliasToken.Element {
        return AliasToken.Element(
            listOffset = Spacing.Dp24,
            pageElevation = Spacing.Dp1
        )
    }

    /**
     * Both themes use the same search toolbar gradient drawable as their gradient background.
     */
    private fun createToolbar(): AliasToken.Gradient {
        return AliasToken.Gradient(
            background = Gradient(res = DrawableRes.gradient_search_toolbar)
        )
    }

    /**
     * Maps each pictogram role to a drawable. Several roles share one drawable: search and filter
     * both use pic_magnifying_glass, and achievements and qualification both use pic_puzzel.
     */
    private fun createPictures(): AliasToken.Pictogram {
        return AliasToken.Pictogram(
            checkmarks = Pictogram(res = DrawableRes.pic_check),
            confirmations = Pictogram(res = DrawableRes.pic_present),
            feedback = Pictogram(res = DrawableRes.pic_like_left),
            news = Pictogram(res = DrawableRes.pic_bell),
            search = Pictogram(res = DrawableRes.pic_magnifying_glass),
            profile = Pictogram(res = DrawableRes.pic_profile),
            sync = Pictogram(res = DrawableRes.pic_sync),
            contracts = Pictogram(res = DrawableRes.pic_application_registration),
            achievements = Pictogram(res = DrawableRes.pic_puzzel),
            documents = Pictogram(res = DrawableRes.pic_document_updated),
            email = Pictogram(res = DrawableRes.pic_paper_plane),
            work = Pictogram(res = DrawableRes.pic_suitcase_large),
            location = Pictogram(res = DrawableRes.pic_desired_location),
            filter = Pictogram(res = DrawableRes.pic_magnifying_glass),
            qualification = Pictogram(res = DrawableRes.pic_puzzel),
            boost = Pictogram(res = DrawableRes.pic_rocket)
        )
    }

}
