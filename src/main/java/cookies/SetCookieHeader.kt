/*
 * Presents a list of cookies as one set-cookie header; the header value is computed once, at
 * construction.
 */
package cookies

import app.cookie.Cookie
import app.cookie.toHeaderValue
import headers.Header

class SetCookieHeader(val cookies: List<Cookie>) : Header() {

    private val headerName = "set-cookie"
    private val headerValue = cookies.toHeaderValue()

    override fun name() = headerName

    override fun value() = headerValue

    companion object
}
