/*
 * Wraps the ForgottenPasswordScreen composable in a class method, passing the back-button
 * visibility flag and back-click callback through unchanged.
 */
package app.account.router

import androidx.compose.runtime.Composable
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordScreen

class ForgottenPasswordRouter {

    @Composable
    fun makeForgottenPasswordView(
        showBackButton: Boolean,
        onBackClicked: () -> Unit
    ) {
        ForgottenPasswordScreen(
            showBackButton,
            onBackClicked
        )
    }
}
