package app.auth4

/**
 * Request data sent with a legacy token request; each property name is the parameter name.
 */
data class LegacyAuthorizationQueryParams(
    val appName: String,
    val osType: String,
    val installId: String,
    val siteIndicator: String,
    val country: String,
    val language: String
)
