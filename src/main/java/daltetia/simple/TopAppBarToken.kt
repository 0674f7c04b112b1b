/*
 * Holds overridable top-bar styling defaults, and each default, including the theme colors, is
 * evaluated again on every construction.
 */
package daltetia.simple

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.res.ThemeManager
import app.design.tokens.Color
import app.design.tokens.Dimension
import app.design.tokens.withOpacity

/**
 * The component uses height as the icon's padding and elevation as the title's horizontal padding.
 */
open class TopAppBarToken(
    val background: Color = ThemeManager.colors.color.backgroundPrimary,
    val icon: IconToken2 = IconToken2(IconToken.IconAsset01, Tint.TintColor1, FrameHeight.FrameSize4),
    val height: Dp = Dimension.Dp8Alt.value,
    val rippleColor: Color = ThemeManager.colors.color.primary.withOpacity(0.5f),
    val elevation: Dp = Dimension.Dp12Alt.value,
    val title: TextStyle = TextStyle.ToolbarTitle(ButtonVariant.PRIMARY).apply {
        /**
         * apply sets center alignment on the style that ToolbarTitle returns before it becomes the
         * default.
         */
        alignment = TextAlign.Center
    }
)
