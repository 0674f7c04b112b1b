package app.authentication.navigation

/**
 * The route is "signInWithPassword/" followed by the email, unencoded.
 */
data class SignInWithPassword(val email: String) {

    val route = "signInWithPassword/$email"

    companion object RegistrationRouteCompanion
}
