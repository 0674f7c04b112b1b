/*
 * Callback contract with three hooks for start, stop and error notifications.
 */
package app.bridge.listener

interface LifecycleListener {
    fun onStart()
    fun onStop()
    fun onError()
}
