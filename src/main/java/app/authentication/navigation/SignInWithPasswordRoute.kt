package app.authentication.navigation

/**
 * The route is "signInWithPassword/" followed by the email, unencoded.
 */
data class SignInWithPasswordRoute(val email: String) {

    val route = "signInWithPassword/$email"

    companion object RegistrationRouteCompanion
}
