/*
 * Builds the route "registration/" plus the email, once at construction.
 */
package app.authentication.navigation

data class RegistrationRoute(val email: String) {

    val route = "registration/$email"

    companion object RegistrationRouteCompanion
}
