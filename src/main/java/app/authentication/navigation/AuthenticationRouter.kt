/*
 * Exposes the authentication flow through a class method that forwards its five arguments
 * unchanged to AuthenticationNavigation.
 */
package app.authentication.navigation

import androidx.compose.runtime.Composable
import app.auth2.AuthRequest

/**
 * Holds no state; the back stack lives in the controller that AuthenticationNavigation remembers.
 */
class AuthenticationRouter {
    @Composable
    fun makeAuthenticationView(
        isRootFlow: Boolean,
        onDismissed: () -> Unit,
        onGoogleLogin: () -> Unit,
        onFacebookLogin: () -> Unit,
        onAuthenticationSuccess: (AuthRequest) -> Unit
    ) {
        AuthenticationNavigation(
            isRootFlow = isRootFlow,
            onDismissed = onDismissed,
            onGoogleLogin = onGoogleLogin,
            onFacebookLogin = onFacebookLogin,
            onAuthenticationSuccess = onAuthenticationSuccess
        )
    }
}
