/*
 * Exposes the given cookies as one Cookie request header; its value string is built once, at
 * construction.
 */
package app.cookie

import app.auth4.AuthHeader
import app.network.header.RequestHeader

class CookieHeader(cookies: List<Cookie>) : RequestHeader(), AuthHeader {

    private val headerName = "Cookie"
    private val headerValue = cookies.toHeaderValue()

    override val value get() = headerValue
    override val name get() = headerName

    companion object
}
