package app.authentication.navigation

import androidx.compose.runtime.Composable
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordScreen
import w3.m_2

object AuthenticationNavigationSingletons {

    /**
     * Kept in a singleton so the same lambda instance is reused across navigation graph builds.
     */
    val forgottenPasswordComposable: @Composable (m_2) -> Unit = {
        ForgottenPasswordScreen()
    }

}
