package config

/**
 * The app as the network kit names it in its requests (user agent): name, version and platform.
 */
data class AppConfig(
    val appName: String,
    val appVersion: String,
    val platform: String,
)
