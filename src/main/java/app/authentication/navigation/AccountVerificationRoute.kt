/*
 * Exposes a fixed, argument-free route string for account verification navigation.
 */
package app.authentication.navigation

object AccountVerificationRoute {
    private const val ROUTE = "accountVerification"

    val route = ROUTE
}
