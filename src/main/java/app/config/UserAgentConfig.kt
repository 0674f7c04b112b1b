package app.config

/**
 * The suffix the app appends to the user agent of its requests.
 */
data class UserAgentConfig(val userAgentSuffix: String)
