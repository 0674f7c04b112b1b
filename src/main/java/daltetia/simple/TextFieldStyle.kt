package daltetia.simple

import androidx.compose.runtime.Composable
import app.design.theme.DesignTheme
import app.design.tokens.Color
import app.design.tokens.Spacing
import b2.a1_2
import c0.y_2
import c0.z_2

sealed class TextFieldStyle(
    val textLabelToken: TextStyle = TextStyle.Callout(ButtonVariant.PRIMARY),
    val height: Spacing = Spacing.Dp48,
    val borderWidth: Spacing = DesignTheme.tokens.inputShape.borderWidth,
    val cornerRadius: Spacing = DesignTheme.tokens.inputShape.cornerRadius,
    open val keyboardActions: y_2 = y_2.g.a(),
    open val keyboardOptions: z_2 = z_2.e.a(),
    open val visualTransformation: a1_2 = a1_2.a_5.a(),
    open val trailingIconToken: InputPaddingToken = InputPaddingToken.UnpaddedRequired,
    private val leadingIcon: IconToken2? = null,
    private val leadingAction: (() -> Unit)? = null,
    open val trailingIcon: IconToken2? = null,
    open val trailingAction: (() -> Unit)? = null,
    open val supportingText: (@Composable () -> Unit)? = null,
    open val supportingTextToken: TextStyle? = null,
    val padding: Spacing = Spacing.Dp12,
    val singleLine: Boolean = true,
    val enabled: Boolean = true,
    val readOnly: Boolean = false
) {
    /**
     * Custom shows an error-styled caption by default and, unlike the base, never accepts a null
     * supporting text style.
     */
    class Custom(
        override val keyboardActions: y_2 = y_2.g.a(),
        override val keyboardOptions: z_2 = z_2.e.a(),
        private val leadingIcon: IconToken2? = null,
        private val leadingAction: (() -> Unit)? = null,
        override val visualTransformation: a1_2 = a1_2.a_5.a(),
        override val trailingIcon: IconToken2? = null,
        override val trailingIconToken: InputPaddingToken = InputPaddingToken.UnpaddedRequired,
        override val trailingAction: (() -> Unit)? = null,
        override val supportingText: (@Composable () -> Unit)? = null,
        override val supportingTextToken: TextStyle = TextStyle.Caption1(ButtonVariant.ERROR),
    ) : TextFieldStyle()

    /**
     * A read-only, disabled field using all other base defaults.
     */
    class Default : TextFieldStyle(enabled = false, readOnly = true)

    companion object {
        fun getDefaultBorderColor(state: FieldState): Color {
            return when (state) {
                // Only Warning gets a distinct default border; error, none and info share the
                // default colour.
                FieldState.Warning -> DesignTheme.tokens.colors.warningBorderColor
                is FieldState.ErrorState,
                FieldState.None,
                FieldState.Info -> DesignTheme.tokens.colors.defaultBorderColor
            }
        }

        fun getBorderColor(state: FieldState, hasFocus: Boolean): Color {
            return when (state) {
                // Warning ignores focus and uses the unfocused colour; errors always show the
                // error border.
                FieldState.Warning -> DesignTheme.tokens.colors.notFocusBorderColor
                is FieldState.ErrorState -> DesignTheme.tokens.colors.errorBorderColor
                FieldState.None,
                FieldState.Info -> if (hasFocus) DesignTheme.tokens.colors.focusBorderColor else DesignTheme.tokens.colors.notFocusBorderColor
            }
        }

        fun getLabelColor(state: FieldState): Color {
            return when (state) {
                // Warning labels use the secondary text colour; all other states use primary.
                FieldState.Warning -> TextStyle.Callout(ButtonVariant.SECONDARY).textColor
                is FieldState.ErrorState -> TextStyle.Callout(ButtonVariant.PRIMARY).textColor
                FieldState.None,
                FieldState.Info -> TextStyle.Callout(ButtonVariant.PRIMARY).textColor
            }
        }
    }
}
