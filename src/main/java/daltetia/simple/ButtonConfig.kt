package daltetia.simple

import androidx.compose.runtime.Stable
import app.design.tokens.Color
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.res.AppResources

/**
 * Enabled defaults to !isLoading, so a loading config is disabled unless enabled is passed
 * explicitly. Every subclass supplies all visual fields itself.
 */
@Stable
sealed class ButtonConfig(
    val title: TextStyle,
    val subtitle: TextStyle,
    val image: IconToken? = null,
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
    /**
     * A single shared object that never sets isLoading, so it is always enabled.
     */
    object Primary : ButtonConfig(
        backgroundColor = Color.Gray80,
        title = TextStyle.Headline(variant = ButtonVariant.PRIMARY),
        subtitle = TextStyle.Footnote(variant = ButtonVariant.PRIMARY),
        height = Spacing.Dp48,
        padding = Dimension.Dp12Alt,
        disabledBackgroundColor = AppResources.theme.palette.disabled,
        borderColor = Color.Empty,
        borderWidth = Spacing.Dp1,
        cornerRadius = AppResources.theme.dimens.radius
    )
    /**
     * Overrides backgroundColor and passes the same value to the base constructor, so the override
     * and the base field agree. It defaults to Color.Empty.
     */
    class Accent(
        override val backgroundColor: Color = Color.Empty
    ) : ButtonConfig(
        backgroundColor = backgroundColor,
        title = TextStyle.Headline(variant = ButtonVariant.ACCENT),
        subtitle = TextStyle.Callout(variant = ButtonVariant.ACCENT),
        height = Spacing.Dp48,
        padding = Dimension.Dp12Alt,
        disabledBackgroundColor = Color.Empty,
        borderColor = AppResources.theme.palette.accent,
        borderWidth = AppResources.theme.dimens.borderWidth,
        cornerRadius = AppResources.theme.dimens.radius
    )
    /**
     * The only variant that lets callers set loading and enabled. Enabled follows loading unless
     * it is given explicitly.
     */
    class Surface(
        isLoading: Boolean = false,
        enabled: Boolean = !isLoading,
    ) : ButtonConfig(
        backgroundColor = AppResources.theme.palette.accent,
        title = TextStyle.Headline(variant = ButtonVariant.SURFACE),
        subtitle = TextStyle.Footnote(variant = ButtonVariant.SURFACE),
        isLoading = isLoading,
        enabled = enabled,
        height = Spacing.Dp48,
        padding = Dimension.Dp12Alt,
        disabledBackgroundColor = AppResources.theme.palette.disabled,
        borderColor = Color.Empty,
        borderWidth = Spacing.Dp1,
        cornerRadius = AppResources.theme.dimens.radius
    )
}
