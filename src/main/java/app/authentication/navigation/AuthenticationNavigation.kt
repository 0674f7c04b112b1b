/*
 * Hosts the sign-in and registration flow inside a Scaffold: a back stack starting at account
 * verification, with routes for forgotten password and three email-carrying screens. One
 * navigation controller is shared by the top bar and the NavHost, so the bar reads the current
 * route from the same back stack that the screens push onto. Screen callbacks either navigate
 * inside this host or are forwarded to the caller's lambdas.
 */
package app.authentication.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.auth2.AuthRequest
import app.design.tokens.toColor
import app.res.ThemeManager
import app.strings.StringIds
import com.stepstone.account.authentication.signin.presentation.options.SignInOptionsScreen
import com.stepstone.account.authentication.verification.presentation.AccountVerificationScreen
import daltetia.simple.TopAppBar
import registration.RegistrationScreen
import signin.SignInWithPasswordScreen

@Composable
fun AuthenticationNavigation(
    isRootFlow: Boolean,
    onDismissed: () -> Unit,
    onGoogleLogin: () -> Unit,
    onFacebookLogin: () -> Unit,
    onAuthenticationSuccess: (AuthRequest) -> Unit,
) {
    // Remembered across recompositions, so the back stack survives while this composable stays in
    // the composition.
    val navController = rememberNavController()

    Scaffold(
        topBar = {
            AuthenticationTopAppBar(
                navController = navController,
                canNavigateBack = !isRootFlow,
                onDismissed = onDismissed,
            )
        },
        containerColor = ThemeManager.colors.color.backgroundPrimary.toColor()
    ) {
        // Applies the Scaffold's inner padding so the destinations are laid out below the top bar
        // instead of under it.
        val modifier: Modifier = Modifier.padding(it)
        AuthenticationNavHost(
            navController = navController,
            modifier = modifier,
            onGoogleLogin = onGoogleLogin,
            onFacebookLogin = onFacebookLogin,
            onAuthenticationSuccess = onAuthenticationSuccess,
            onForgottenPassword = { navController.navigate(ForgottenPasswordRoute.route) },
            onEmailSubmitted = { route -> navController.navigate(route) },
        )
    }
}

@Composable
private fun AuthenticationTopAppBar(
    navController: NavHostController,
    canNavigateBack: Boolean,
    onDismissed: () -> Unit,
) {
    // This is null until the NavHost has put its first entry on the back stack.
    val route = navController.currentBackStackEntryAsState().value?.destination?.route

    val isStartDestination: Boolean = remember(route) {
        // A null route counts as the start, so the bar behaves the same during the first frame as
        // on account verification.
        route == null || route == AccountVerificationRoute.route
    }

    // Hidden only on the start destination of a root flow
    if (!isStartDestination || canNavigateBack) {
        TopAppBar(
            title = when (route) {
                // Only the forgotten-password route gets its own title; verification and the three
                // email routes all show the app name.
                ForgottenPasswordRoute.route -> stringResource(StringIds.forgotten_password_title)
                else -> stringResource(StringIds.registration_app_name)
            },
            onNavigationIconClick = {
                when (isStartDestination) {
                    // From the start destination there is nothing to pop, so the icon leaves the
                    // whole flow through the caller instead.
                    true -> onDismissed()
                    else -> navController.navigateUp()
                }
            }
        )
    }
}

@Composable
private fun AuthenticationNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onGoogleLogin: () -> Unit,
    onFacebookLogin: () -> Unit,
    onAuthenticationSuccess: (AuthRequest) -> Unit,
    onForgottenPassword: () -> Unit,
    onEmailSubmitted: (String) -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = AccountVerificationRoute.route,
        modifier = modifier,
    ) {
        // The start destination, and the point where the first email route is entered through
        // onNavigate.
        composable(
            route = AccountVerificationRoute.route,
        ) {
            AccountVerificationScreen(
                onNavigate = onEmailSubmitted,
                onGoogleLogin = onGoogleLogin,
                onFacebookLogin = onFacebookLogin,
                onAuthenticationSuccess = onAuthenticationSuccess,
            )
        }

        composable(
            route = ForgottenPasswordRoute.route,
            content = AuthenticationNavigationSingletons.forgottenPasswordComposable
        )

        // Gets onEmailSubmitted, so it can navigate on to another email route.
        emailComposable("signInOptions/{email}") { email -> SignInOptionsScreen(email, onEmailSubmitted) }
        emailComposable("signInWithPassword/{email}") { email ->
            SignInWithPasswordScreen(
                email = email,
                onSignInSuccess = onAuthenticationSuccess,
                onResetPassword = onForgottenPassword
            )
        }
        emailComposable("registration/{email}") { email ->
            RegistrationScreen(
                email = email,
                onRegistrationSuccess = onAuthenticationSuccess
            )
        }
    }
}

// Destination with a string "email" argument, passed to the content as "" when absent
private fun NavGraphBuilder.emailComposable(
    route: String,
    content: @Composable (String) -> Unit,
) {
    // Declares "email" as a string argument, so the "{email}" segment of each route is read back
    // from the entry's arguments.
    composable(
        route = route,
        arguments = listOf(
            navArgument("email") { type = NavType.StringType }
        )
    ) { navState ->
        val argument: String? = navState.arguments?.getString("email")
        content(argument ?: "")
    }
}
