package daltetia.simple

import androidx.compose.runtime.Stable
import app.design.tokens.Color
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.res.AppResources

/**
 * Default arguments are evaluated from the theme each time a token is constructed. A token built
 * before a theme change keeps the earlier colors and sizes.
 */
@Stable
data class ButtonSocialToken(
    val isLoading: Boolean = false,
    val height: Spacing = FrameHeight.FrameSize5.size,
    val backgroundColor: Color = AppResources.theme.palette.surface,
    val cornerRadius: Spacing = AppResources.theme.dimens.radius,
    val borderWidth: Spacing = AppResources.theme.dimens.borderWidth,
    val borderColor: Color = AppResources.theme.palette.outline,
    val padding: Dimension = Dimension.Dp8Alt,
    val loadingIndicator: CircularProgressIndicatorToken = CircularProgressIndicatorToken(
        size = Spacing.Dp18,
        color = AppResources.theme.palette.indicator,
    ),
)
