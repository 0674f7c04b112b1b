/*
 * A pair of callbacks notified on activation and on deactivation.
 */
package app.cleanup

interface ActivationListener {
    fun onActivated()
    fun onDeactivated()
}
