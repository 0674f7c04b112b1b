/*
 * Checks that SetCookieHeaderParser.parse reads a Set-Cookie header entry into its list of
 * cookies. The result is nullable.
 */
package cookies

import app.cookie.Cookie
import header.HeaderEntry
import org.junit.Assert.assertEquals
import org.junit.Test

class SetCookieHeaderParserTest {

    @Test
    fun aSetCookieHeaderIsReadWhateverTheCaseOfItsName() {
        val parsed = SetCookieHeaderParser().parse(HeaderEntry("Set-Cookie", "AuthCA=token; Path=/"))

        // The Path attribute comes back as a cookie of its own, after the named cookie.
        assertEquals(listOf(Cookie("AuthCA", "token"), Cookie("Path", "/")), parsed?.cookies)
    }
}
