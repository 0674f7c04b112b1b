/*
 * Fixed set of bridge errors, each supplying its code and message to BridgeError; the codes run
 * from 100 to 102.
 */
package bridge2

internal enum class BridgeErrorCode(
    override val code: Int,
    override val message: String
) : BridgeError {

    UNKNOWN(100, "Unknown error"),
    UNSUPPORTED_TOPIC_PREFIX(101, "Unsupported topic prefix"),
    UNSUPPORTED_TOPIC_NAME(102, "Unsupported topic name");
}
