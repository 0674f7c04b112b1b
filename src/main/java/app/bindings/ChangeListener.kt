/*
 * Single-method callback, invoked with no arguments to signal a change.
 */
package app.bindings

interface ChangeListener {
    fun onChange()
}
