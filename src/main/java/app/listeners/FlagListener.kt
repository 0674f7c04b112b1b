/*
 * Callback for a named boolean flag that has changed; the flag name may be null.
 */
package app.listeners

interface FlagListener {
    fun onFlagChanged(flagName: String?, newValue: Boolean)
}
