/*
 * Describes network state: whether fetching is allowed, whether a connection exists, and a reason
 * string.
 */
package fetch

interface ConnectionInfo {
    fun isAllowed(): Boolean

    fun isConnected(): Boolean

    fun getReason(): String
}
