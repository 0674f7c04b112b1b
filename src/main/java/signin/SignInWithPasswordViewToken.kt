/*
 * Holds the default layout and styling values for a sign-in-with-password screen: spacing weights,
 * paddings, text styles and the primary button config. Every property has a default, so callers
 * override only what they need through the constructor or copy.
 */
package signin

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import daltetia.simple.ButtonConfig
import daltetia.simple.ButtonVariant
import daltetia.simple.TextStyle
import app.design.tokens.Dimension

data class SignInWithPasswordViewToken(
    val topSpacingWeight: Float = 0.3f,
    val bottomSpacingWeight: Float = 0.7f,
    val horizontalPadding: Dp = Dimension.Dp16Alt.value,
    val sectionsSpacing: Dp = Dimension.Dp24Alt.value,
    val groupsSpacing: Dp = Dimension.Dp8Alt.value,
    val title: TextStyle = TextStyle.Title3(ButtonVariant.PRIMARY).apply {
        /**
         * apply changes the newly created style and returns it, so the default title is centered
         * and capped at three lines.
         */
        alignment = TextAlign.Center
        maxLines = 3
    },
    val subtitle: TextStyle = TextStyle
        .Callout(ButtonVariant.SECONDARY)
        .apply {
            alignment = TextAlign.Center
            maxLines = 3
        },
    val forgottenPassword: TextStyle = TextStyle
        .Body(ButtonVariant.PRIMARY)
        .apply {
            alignment = TextAlign.Center
        },
    val resetPassword: TextStyle = TextStyle
        .Callout(ButtonVariant.ACCENT)
        .apply {
            alignment = TextAlign.Center
        },
    val resetPasswordPadding: Dp = Dimension.Dp8Alt.value,
    val primaryButton: ButtonConfig = ButtonConfig.Surface()
)
