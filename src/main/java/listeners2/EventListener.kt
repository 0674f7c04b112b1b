/*
 * Declares a single callback, onEvent, which takes no arguments and returns nothing.
 */
package listeners2

interface EventListener {
    fun onEvent()
}
