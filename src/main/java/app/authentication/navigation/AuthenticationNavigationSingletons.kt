/*
 * Holds one composable destination lambda that shows ForgottenPasswordScreen, ignoring its
 * NavBackStackEntry argument and AnimatedContentScope receiver; since it lives in an object, every
 * access returns the same instance.
 */
package app.authentication.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordScreen

object AuthenticationNavigationSingletons {

    val forgottenPasswordComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ForgottenPasswordScreen()
    }

}
