/*
 * Callback contract that hands a single string message to onMessage.
 */
package callbacks

interface Listener {
    fun onMessage(message: String)
}
