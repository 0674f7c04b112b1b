package daltetia.simple

import androidx.compose.ui.unit.Dp
import app.design.theme.ThemeProvider
import app.design.tokens.Color
import app.design.tokens.Dimension
import app.design.tokens.withOpacity

/**
 * Open so variants can subclass and override defaults, which are read from the theme when
 * constructed.
 */
open class TopAppBarToken(
    val background: Color = ThemeProvider.theme.colors.background,
    val icon: IconToken = IconToken(IconGraphic.Navigation, IconSize.Toolbar, IconTint.Toolbar),
    val height: Dp = Dimension.Alt8Dp.value,
    val rippleColor: Color = ThemeProvider.theme.colors.primary.withOpacity(0.5f),
    val elevation: Dp = Dimension.Alt12Dp.value,
    val title: TextStyle = TextStyle.ToolbarTitle(ButtonVariant.PRIMARY).apply {
        /**
         * Alignment is set on the style built for this default token argument.
         */
        alignment = g2.i_2.b.a()
    }
)
