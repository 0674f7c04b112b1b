package headers

/**
 * Splits a header value into its `name=value` parts, e.g. `a=1; Path=/` into (a, 1) and (Path, /). A part without
 * `=` (such as `Secure`) has an empty value.
 */
class HeaderParser {

    fun parse(headerValue: String): List<Element> =
        headerValue.split(';')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { part ->
                val separator = part.indexOf('=')
                if (separator < 0) {
                    Element(part, "")
                } else {
                    Element(part.substring(0, separator).trim(), part.substring(separator + 1).trim())
                }
            }

    class Element(private val name: String, private val value: String) {

        fun name(): String = name

        fun value(): String = value
    }
}
