/*
 * Base for name/value request headers compared by value. Two headers are equal only when they
 * share the runtime class, name and value. hashCode agrees with equals, and toString gives
 * "name:value", e.g. "X-Id:42".
 */
package app.network.header

abstract class RequestHeader {
    abstract val name: String
    abstract val value: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestHeader

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + value.hashCode()
    }

    override fun toString(): String {
        return "$name:$value"
    }
}
