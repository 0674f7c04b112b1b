package app.url

import android.net.Uri

/**
 * A helper class for building URLs using Android's Uri.Builder.
 * Provides convenience methods to handle schemes, domains, query parameters, and paths.
 *
 * @property uriBuilder The Uri.Builder used internally to construct the URL.
 */
class UrlBuilder(private val uriBuilder: Uri.Builder) {

    private fun appendPath(path: String) {
        // Path segments are appended without encoding, so slashes or reserved characters in a
        // segment pass through as given.
        uriBuilder.appendEncodedPath(path)
    }

    private fun appendQueryParam(key: String, value: String) {
        // Keys and values are percent-encoded by Uri.Builder; a repeated key appends another pair
        // instead of replacing.
        uriBuilder.appendQueryParameter(key, value)
    }

    /**
     * Sets the domain.
     *
     * @param domain The domain (authority) to set in the URL.
     */
    fun setDomain(domain: String) {
        // The authority is taken as already encoded, so a host with port such as
        // "example.com:8080" stays intact.
        uriBuilder.encodedAuthority(domain)
    }

    /**
     * Appends a list of paths to the URL.
     *
     * Each path is added in sequence, separated by forward slashes.
     *
     * @param paths The list of paths to append.
     */
    fun appendPaths(paths: List<String>) {
        // Segments are appended in list order; an empty list leaves the path unchanged.
        paths.forEach { appendPath(it) }
    }

    /**
     * Appends a map of query parameters to the URL.
     *
     * Each entry in the map is added as a key-value pair in the query parameters.
     *
     * @param map The map of query parameters to append.
     */
    fun appendQueryParams(map: Map<String, String>) {
        // Parameters follow the map's iteration order; an empty map adds no query.
        map.forEach { (key, value) -> appendQueryParam(key, value) }
    }

    /**
     * Sets the scheme.
     *
     * @param scheme The scheme to set as part of the URL.
     */
    fun setScheme(scheme: String) {
        uriBuilder.scheme(scheme)
    }
}
