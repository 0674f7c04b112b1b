/*
 * Holds a composable lambda that shows the password hint string as callout text in the secondary
 * style.
 */
package signin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import daltetia.simple.ButtonVariant

object SignInComposables {
    val content: @Composable () -> Unit = {
        daltetia.simple.Text(
            text = stringResource(id = app.strings.StringIds.login_password_hint),
            style = daltetia.simple.TextStyle.Callout(
                kind = ButtonVariant.SECONDARY,
            )
        )

    }
}
