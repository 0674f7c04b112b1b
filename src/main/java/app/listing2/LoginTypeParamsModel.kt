/*
 * Credentials and flow name for login; isRegistration defaults to false.
 */
package app.listing2

data class LoginTypeParamsModel(
    val email: String,
    val password: String,
    val loginFlow: String,
    val isRegistration: Boolean = false
)
