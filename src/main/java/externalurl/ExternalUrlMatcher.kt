/*
 * Reports whether a URL fully matches any of the given patterns; an empty pattern list gives
 * false.
 */
package externalurl


object ExternalUrlMatcher {

    fun isSupportedUrl(url: String, supportedExternalUrls: List<Regex>): Boolean =
        supportedExternalUrls.any { it.matches(url) }
}
