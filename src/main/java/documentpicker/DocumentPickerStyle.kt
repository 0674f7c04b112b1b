/*
 * Defines the visual presets for the document row. A sealed base class holds every size, colour
 * and icon the cell reads, and three singleton objects fill in the theme-dependent background and
 * the text styles. DocumentPickerCell receives one of these objects and reads its fields directly.
 */
package documentpicker

import daltetia.simple.ButtonVariant
import daltetia.simple.FrameHeight
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.TextStyle
import daltetia.simple.Tint
import app.res.ThemeManager
import app.design.tokens.Color
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.design.tokens.withOpacity

/**
 * Only background, contentTitle and contentOtherText have no defaults, so every preset must supply
 * them. Paddings are Dimension values while icon measurements are Spacing values, and the cell
 * converts the two kinds differently.
 */
sealed class DocumentPickerStyle(
    val verticalPadding: Dimension = Dimension.Dp16Alt,
    val horizontalPadding: Dimension = Dimension.Dp12Alt,
    val background: Color,
    val iconWidth: Spacing = Spacing.Dp64,
    val iconHeight: Spacing = Spacing.Dp76,
    val iconRadius: Spacing = Spacing.Dp4,
    val iconStroke: Color = Color.Gray80,
    val iconStrokeWidth: Spacing = Spacing.Dp1,
    val iconBackground: Color = Color.White,
    val iconElement: IconToken2 = IconToken2(
        icon = IconToken.IconAsset05,
        tint = Tint.TintColor4,
        frameHeight = FrameHeight.FrameSize5
    ),
    val iconTick: IconToken2 = IconToken2(
        icon = IconToken.IconAsset18,
        tint = Tint.TintColor1,
        frameHeight = FrameHeight.FrameSize1
    ),
    val progressIndicatorSize: Spacing = Spacing.Dp24,
    val contentTitle: TextStyle,
    val contentOtherText: TextStyle,
    val moreIconEnabled: Boolean = true,
    val moreIcon: IconToken2 = IconToken2(
        icon = IconToken.IconAsset10,
        tint = Tint.TintColor3,
        frameHeight = FrameHeight.FrameSize2
    ),
    val morePadding: Dimension = Dimension.Dp8Alt
) {
    /**
     * Background is the theme accent at 10% opacity; it is read from ThemeManager.colors once,
     * when this object is first initialised.
     */
    object DefaultStyle : DocumentPickerStyle(
        background = ThemeManager.colors.color.actionable.withOpacity(opacity = 0.1f),
        contentTitle = TextStyle.Headline(ButtonVariant.PRIMARY),
        contentOtherText = TextStyle.Caption1(ButtonVariant.SECONDARY)
    )

    /**
     * Differs from PrimaryStyle in its secondary headline variant and in moreIconEnabled = false,
     * which the cell passes on as the menu icon's clickable flag. Its background is read from
     * ThemeManager at first initialisation.
     */
    object SecondaryStyle : DocumentPickerStyle(
        background = ThemeManager.colors.color.surfacePrimary,
        contentTitle = TextStyle.Headline(ButtonVariant.SECONDARY),
        contentOtherText = TextStyle.Caption1(ButtonVariant.SECONDARY),
        moreIconEnabled = false
    )

    /**
     * Uses the same surface background as SecondaryStyle, but with a primary headline and the menu
     * icon left clickable.
     */
    object PrimaryStyle : DocumentPickerStyle(
        background = ThemeManager.colors.color.surfacePrimary,
        contentTitle = TextStyle.Headline(ButtonVariant.PRIMARY),
        contentOtherText = TextStyle.Caption1(ButtonVariant.SECONDARY)
    )
}
