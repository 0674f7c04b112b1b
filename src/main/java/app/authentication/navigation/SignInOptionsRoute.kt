package app.authentication.navigation

/**
 * Equality uses only email, so equal emails give identical routes.
 */
data class SignInOptionsRoute(val email: String) {

    val route = "signInOptions/$email"

    companion object RegistrationRouteCompanion
}
