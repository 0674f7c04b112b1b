/*
 * Renders ChangePasswordScreen inside a composable call, passing the caller's dismiss callback
 * straight through.
 */
package app.changepassword.router

import androidx.compose.runtime.Composable
import com.stepstone.account.changepassword.presentation.ChangePasswordScreen

class ChangePasswordRouter {

    @Composable
    fun makeChangePasswordView(onDismiss: () -> Unit) {
        ChangePasswordScreen(onDismiss = onDismiss)
    }
}
