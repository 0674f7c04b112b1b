package config

/**
 * Where the network kit sends its requests and what it sends with them: the base URLs, the facade
 * site id, the legacy authorization cookie's name and the API keys. NetworkModule builds it from the
 * app's ServiceSettings.
 */
class NetworkConfig(
    val baseUrl: String,
    val secureBaseUrl: String,
    val siteId: String,
    val legacyCookieName: String,
    private val primaryApiKey: String,
    private val secondaryApiKey: String,
) {

    fun primaryApiKey(): String = primaryApiKey

    fun secondaryApiKey(): String = secondaryApiKey
}
