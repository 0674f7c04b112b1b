package lb

import g2.i_2
import daltetia.simple.ButtonConfig
import daltetia.simple.ButtonVariant
import daltetia.simple.TextStyle
import app.design.tokens.Dimension
import m2.g_2

/**
 * Layout and text styles for the password sign-in screen. Each default is a separate instance per
 * token, so the apply blocks mutate only this token's own styles.
 */
data class SignInWithPasswordViewToken(
    val topSpacingWeight: Float = 0.3f,
    val bottomSpacingWeight: Float = 0.7f,
    val horizontalPadding: g_2 = Dimension.Dp16Alt.value,
    val sectionsSpacing: g_2 = Dimension.Dp24Alt.value,
    val groupsSpacing: g_2 = Dimension.Dp8Alt.value,
    val title: TextStyle = TextStyle.Title3(ButtonVariant.PRIMARY).apply {
        alignment = i_2.b.a()
        /**
         * Limits long titles to three lines; forgotten-password and reset styles set no such
         * limit.
         */
        maxLines = 3
    },
    val subtitle: TextStyle = TextStyle
        .Callout(ButtonVariant.SECONDARY)
        .apply {
            alignment = i_2.b.a()
            maxLines = 3
        },
    val forgottenPassword: TextStyle = TextStyle
        .Body(ButtonVariant.PRIMARY)
        .apply {
            alignment = i_2.b.a()
        },
    val resetPassword: TextStyle = TextStyle
        .Callout(ButtonVariant.ACCENT)
        .apply {
            alignment = i_2.b.a()
        },
    val resetPasswordPadding: g_2 = Dimension.Dp8Alt.value,
    val primaryButton: ButtonConfig = ButtonConfig.Surface()
)
