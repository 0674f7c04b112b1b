/*
 * Declares two no-argument callbacks, onShow and onHide, for implementers.
 */
package app.ui.lifecycle

interface StateListener {
    fun onShow()

    fun onHide()
}
