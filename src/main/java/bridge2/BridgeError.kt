package bridge2

/**
 * Error shape shared by bridge failures: a numeric code plus readable text.
 */
internal interface BridgeError {

    val code: Int

    val message: String
}
