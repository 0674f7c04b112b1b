package app.config

/**
 * The app's settings the network kit is configured from (see AppSettingsModule): app name and version, the hosts,
 * the legacy authorization cookie's name, the user's region and language and the API key.
 */
interface ServiceSettings {
    val name: String
    val appVersion: String
    val legacyAuthCookieName: String
    val defaultBaseUrl: String
    val defaultHostPath: String
    val harmonisedBaseUrl: String
    val userRegion: String
    val deviceModel: String
    val constantKey: String
    val userLanguage: String
    val placeholder: String
}
