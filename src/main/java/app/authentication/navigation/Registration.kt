package app.authentication.navigation

data class Registration(val email: String) {

    val route = "registration/$email"

    companion object RegistrationRouteCompanion
}
