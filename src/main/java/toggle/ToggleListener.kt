/*
 * Listener for a toggle's new boolean value and for dismissal.
 */
package toggle

interface ToggleListener {

    fun onToggle(newValue: Boolean)

    fun onDismiss()
}
