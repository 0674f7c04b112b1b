/*
 * Parses the cookie string that CookieManager returns for a URL into a case-insensitive map from
 * names to values.
 */
package app.cookies

import android.webkit.CookieManager
import java.util.TreeMap

fun CookieManager.getCookieMap(url: String): Map<String, String?> {
    val cookies = getCookie(url) ?: ""

    val cookieMap = TreeMap<String, String?>(String.CASE_INSENSITIVE_ORDER)
    for (cookie in cookies.split(";")) {
        val parts = cookie.trim().split("=", limit = 2)
        // Splitting at the first equals sign turns "a=1; B=x=y; c" into a→"1", B→"x=y" and c→null.
        // A later duplicate name overwrites an earlier one.
        val (name, value) = parts[0] to parts.getOrNull(1)
        cookieMap[name] = value
    }
    return cookieMap
}
