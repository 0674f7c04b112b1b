/*
 * Functional interface, so a Kotlin lambda can serve as a click callback.
 */
package app.bridge.callback

fun interface ClickListener {
    fun onClick()
}
