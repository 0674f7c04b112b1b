/*
 * Holds the default look of a social button, including the spinner token shown while loading.
 * Colours and sizes are taken from ThemeManager each time an instance is built with defaults.
 */
package daltetia.simple

import androidx.compose.runtime.Stable
import app.design.tokens.Color
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.res.ThemeManager

@Stable
data class ButtonSocialToken(
    val isLoading: Boolean = false,
    val height: Spacing = FrameHeight.FrameSize5.size,
    val backgroundColor: Color = ThemeManager.colors.color.surfacePrimary,
    val cornerRadius: Spacing = ThemeManager.colors.element.cornerRadius,
    val borderWidth: Spacing = ThemeManager.colors.element.borderWidth,
    val borderColor: Color = ThemeManager.colors.color.socialButtonBorder,
    val padding: Dimension = Dimension.Dp8Alt,
    val loadingIndicator: CircularProgressIndicatorToken = CircularProgressIndicatorToken(
        size = Spacing.Dp18,
        color = ThemeManager.colors.color.iconSocial,
    ),
)
