package externalurl

import h30.k_2

object ExternalUrlMatcher {

    /**
     * This returns false for an empty list.
     */
    fun isSupportedUrl(url: String, supportedExternalUrls: List<k_2>): Boolean =
        supportedExternalUrls.any { it.e(url) }
}
