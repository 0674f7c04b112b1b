/*
 * Builds an https URL under a nativeapp subdomain from a package name, domain and view type, adds
 * any params as a query, and logs the URL at verbose level.
 */
package app.nativeurl

import app.logging2.LogLevel
import app.logging2.Logger
import reporting.ViewType

class NativeUrlBuilder(private val logger: Logger) {
    private fun formatParams(params: Map<String, Any>): String {
        // Pairs are joined by commas in map order, e.g. a to 1 and b to 2 give a=1,b=2.
        return params.entries.map { (key, value) -> key + "=" + value }.joinToString(",")
    }

    fun buildUrl(
        packageName: String,
        domain: String,
        viewType: ViewType,
        params: Map<String, String>?
    ): String {
        var url = "https://$packageName.nativeapp.$domain/${viewType.viewTypeName}"

        // A null map leaves the URL without a query; both branches log the same final URL.
        params?.let {
            url += "?${formatParams(params)}"
            logger.log(LogLevel.VERBOSE, "Url : $url")
        } ?: logger.log(LogLevel.VERBOSE, "Url : $url")

        return url
    }

}
