/*
 * Joins cookies into one header value: cookies a=1 and b=2 give a=1;b=2, with no space after the
 * semicolon.
 */
package app.cookie

fun List<Cookie>.toHeaderValue(): String {
    return joinToString(";") { it.toString() }
}
