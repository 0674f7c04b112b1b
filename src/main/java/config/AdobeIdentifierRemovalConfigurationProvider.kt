package config

/**
 * Tells whether the stored Adobe analytics identifier is to be removed when tracking starts.
 */
interface AdobeIdentifierRemovalConfigurationProvider {
    fun isAdobeIdentifierRemovalEnabled(): Boolean
}
