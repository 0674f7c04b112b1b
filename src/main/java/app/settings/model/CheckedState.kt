/*
 * Wraps a checked flag, and its one subtype, Checked, accepts either true or false.
 */
package app.settings.model

sealed class CheckedState(private val checked: Boolean) {

    fun isChecked(): Boolean {
        return checked
    }

    class Checked(isChecked: Boolean) : CheckedState(isChecked)

}
