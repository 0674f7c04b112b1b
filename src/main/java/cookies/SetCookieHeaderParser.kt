package cookies

import app.cookie.Cookie
import headers.Header
import headers.HeaderParser

class SetCookieHeaderParser {

    fun parse(header: Header): SetCookieHeader? {
        // The name match is case-sensitive, so a header named "Set-Cookie" returns null rather
        // than being parsed.
        return if (header.name().equals("set-cookie", ignoreCase = false)) {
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
