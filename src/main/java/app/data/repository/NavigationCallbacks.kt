/*
 * A single listener slot that receives a boolean enabled state; setListener accepts null.
 */
package app.data.repository

interface NavigationCallbacks {
    fun clearListeners()
    fun setListener(listener: Listener?)

    interface Listener {
        fun onChanged(enabled: Boolean)
    }
}
