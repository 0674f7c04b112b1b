/*
 * Contract for bridge errors: a numeric code paired with a readable message.
 */
package bridge2

interface BridgeError {

    val code: Int

    val message: String
}
