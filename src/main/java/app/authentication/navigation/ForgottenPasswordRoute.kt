/*
 * Exposes a fixed, argument-free route string for forgotten-password navigation.
 */
package app.authentication.navigation

object ForgottenPasswordRoute {
    private const val ROUTE = "forgottenPassword"

    val route = ROUTE
}
