/*
 * Describes a text field's look and input behaviour as a sealed set of styles whose defaults come
 * from theme tokens, plus color lookups by field state. Custom lets callers override keyboard,
 * visual transformation, icon and supporting-text settings, while Default is a disabled, read-only
 * style. The companion maps a FieldState, and for the border also focus, to background, border and
 * label colors.
 */
package daltetia.simple

import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import app.design.tokens.Color
import app.design.tokens.Spacing
import app.res.ThemeManager

/**
 * Default arguments are evaluated at construction, so borderWidth and cornerRadius take the
 * ThemeManager values current when each style is created.
 */
sealed class TextFieldStyle(
    val textLabelToken: TextStyle = TextStyle.Callout(ButtonVariant.PRIMARY),
    val height: Spacing = Spacing.Dp48,
    val borderWidth: Spacing = ThemeManager.colors.element.borderWidth,
    val cornerRadius: Spacing = ThemeManager.colors.element.cornerRadius,
    open val keyboardActions: KeyboardActions = KeyboardActions.Default,
    open val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    open val visualTransformation: VisualTransformation = VisualTransformation.None,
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
     * Custom passes nothing to the base constructor, so height, padding, singleLine, enabled and
     * readOnly keep their defaults; its supportingTextToken is non-null and defaults to an
     * error-variant caption style.
     */
    class Custom(
        override val keyboardActions: KeyboardActions = KeyboardActions.Default,
        override val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        private val leadingIcon: IconToken2? = null,
        private val leadingAction: (() -> Unit)? = null,
        override val visualTransformation: VisualTransformation = VisualTransformation.None,
        override val trailingIcon: IconToken2? = null,
        override val trailingIconToken: InputPaddingToken = InputPaddingToken.UnpaddedRequired,
        override val trailingAction: (() -> Unit)? = null,
        override val supportingText: (@Composable () -> Unit)? = null,
        override val supportingTextToken: TextStyle = TextStyle.Caption1(ButtonVariant.ERROR),
    ) : TextFieldStyle()

    class Default : TextFieldStyle(enabled = false, readOnly = true)

    companion object {
        // A read-only (Warning) field shows the disabled fill; the others the surface.
        fun getBackgroundColor(state: FieldState): Color =
            if (state == FieldState.Warning) ThemeManager.colors.color.inputDisabled else ThemeManager.colors.color.surfacePrimary

        /**
         * Only Warning gets the disabled border; Error is matched by type, the other states by
         * equality.
         */
        fun getDefaultBorderColor(state: FieldState): Color {
            return when (state) {
                FieldState.Warning -> ThemeManager.colors.color.inputDisabledBorder
                is FieldState.Error,
                FieldState.None,
                FieldState.Info -> ThemeManager.colors.color.inputInactive
            }
        }

        /**
         * Unlike getDefaultBorderColor, Warning uses the inactive color here; Error always gives
         * the negative status color whatever the focus, while None and Info follow hasFocus, so
         * Info with focus gives inputActive.
         */
        fun getBorderColor(state: FieldState, hasFocus: Boolean): Color {
            return when (state) {
                FieldState.Warning -> ThemeManager.colors.color.inputInactive
                is FieldState.Error -> ThemeManager.colors.color.statusNegative
                FieldState.None,
                FieldState.Info -> if (hasFocus) ThemeManager.colors.color.inputActive else ThemeManager.colors.color.inputInactive
            }
        }

        /**
         * Only Warning uses the secondary callout color; Error shares the primary one with None
         * and Info, and each call builds a new TextStyle.
         */
        fun getLabelColor(state: FieldState): Color {
            return when (state) {
                FieldState.Warning -> TextStyle.Callout(ButtonVariant.SECONDARY).textColor
                is FieldState.Error -> TextStyle.Callout(ButtonVariant.PRIMARY).textColor
                FieldState.None,
                FieldState.Info -> TextStyle.Callout(ButtonVariant.PRIMARY).textColor
            }
        }
    }
}
