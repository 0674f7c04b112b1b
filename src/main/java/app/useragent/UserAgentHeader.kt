/*
 * Supplies a User-Agent request header whose value joins product, version and language with
 * slashes, e.g. App, 1.2 and en give App/1.2/en.
 */
package app.useragent

import app.network.header.RequestHeader

class UserAgentHeader(product: String, productVersion: String, language: String) : RequestHeader() {
    private val userAgent = "User-Agent"
    /**
     * This field holds the header value, not the header name.
     */
    private val headerName = "$product/$productVersion/$language"

    override val value: String get() {
        return headerName
    }

    override val name: String get() {
        return userAgent
    }
}
