/*
 * Describes three fixed button styles as immutable bundles of text styles, sizes, colours, border
 * and corner tokens, with the title and subtitle styles built from a ButtonVariant. Primary is one
 * shared instance. Accent and Surface are built per use, so callers can pass a background and
 * icon, or a loading and enabled state. ThemeManager values are read when an instance is
 * constructed, so Primary keeps the values it read on first access.
 */
package daltetia.simple

import androidx.compose.runtime.Stable
import app.design.tokens.Color
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.res.ThemeManager

@Stable
sealed class ButtonConfig(
    val title: TextStyle,
    val subtitle: TextStyle,
    val image: IconToken2? = null,
    val isLoading: Boolean = false,
    val enabled: Boolean = !isLoading,
    public open val height: Spacing,
    val padding: Dimension,
    public open val backgroundColor: Color,
    val disabledBackgroundColor:Color,
    val borderColor: Color,
    val borderWidth: Spacing,
    val cornerRadius: Spacing,
) {
    object Primary : ButtonConfig(
        backgroundColor = Color.Gray80,
        title = TextStyle.Headline(ButtonVariant.PRIMARY),
        subtitle = TextStyle.Footnote(ButtonVariant.PRIMARY),
        height = Spacing.Dp48,
        padding = Dimension.Dp12Alt,
        disabledBackgroundColor = ThemeManager.colors.color.buttonDisabled,
        borderColor = Color.Empty,
        borderWidth = Spacing.Dp1,
        cornerRadius = ThemeManager.colors.element.cornerRadius
    )
    /**
     * Overrides backgroundColor so the value passed in is also what the open property returns.
     */
    class Accent(
        override val backgroundColor: Color = Color.Empty,
        image: IconToken2? = null,
    ) : ButtonConfig(
        backgroundColor = backgroundColor,
        image = image,
        title = TextStyle.Headline(ButtonVariant.ACCENT),
        subtitle = TextStyle.Callout(ButtonVariant.ACCENT),
        height = Spacing.Dp48,
        padding = Dimension.Dp12Alt,
        disabledBackgroundColor = Color.Empty,
        borderColor = ThemeManager.colors.color.actionable,
        borderWidth = ThemeManager.colors.element.borderWidth,
        cornerRadius = ThemeManager.colors.element.cornerRadius
    )
    class Surface(
        isLoading: Boolean = false,
        enabled: Boolean = !isLoading,
    ) : ButtonConfig(
        backgroundColor = ThemeManager.colors.color.actionable,
        title = TextStyle.Headline(ButtonVariant.SURFACE),
        subtitle = TextStyle.Footnote(ButtonVariant.SURFACE),
        isLoading = isLoading,
        enabled = enabled,
        height = Spacing.Dp48,
        padding = Dimension.Dp12Alt,
        disabledBackgroundColor = ThemeManager.colors.color.buttonDisabled,
        borderColor = Color.Empty,
        borderWidth = Spacing.Dp1,
        cornerRadius = ThemeManager.colors.element.cornerRadius
    )
}
