/*
 * Bundles the app name, install id, country and language into one immutable value.
 */
package app.config

data class AuthorizationConfig(
    val appName: String,
    val installId: String,
    val country: String,
    val language: String
)
