package app.ui.callbacks

/**
 * Outcome hooks for an action; implementers handle each case.
 */
interface ActionCallbacks {
    fun onSuccess()

    fun onFailure()

    fun onRetry()

    fun onDismiss()
}
