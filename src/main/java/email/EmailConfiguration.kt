/*
 * Holds the login state and email address as one value.
 */
package email

data class EmailConfiguration(
    val isUserLoggedIn: Boolean,
    val email: String
)
