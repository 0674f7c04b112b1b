package header

import headers.Header

/**
 * A header as a response carries it.
 */
class HeaderEntry(private val name: String, private val value: String) : Header() {

    override fun name(): String = name

    override fun value(): String = value
}
