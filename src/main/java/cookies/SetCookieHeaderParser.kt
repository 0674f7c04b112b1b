package cookies

import app.cookie.Cookie
import headers.Header
import headers.HeaderParser

class SetCookieHeaderParser {

    fun parse(header: Header): SetCookieHeader? {
        // The name match is case-insensitive, so a header named "Set-Cookie" is parsed as
        // well.
        return if (header.name().equals("set-cookie", ignoreCase = true)) {
            // Every name/value pair in the header value becomes a cookie; attributes are not kept
            // apart.
            val parsedCookies = HeaderParser()
                .parse(header.value())
                .map { headerValue -> Cookie(headerValue.name(), headerValue.value()) }
            SetCookieHeader(parsedCookies)
        } else {
            null
        }
    }
}
