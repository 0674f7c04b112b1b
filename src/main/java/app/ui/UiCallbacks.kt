package app.ui

/**
 * Hooks a screen exposes so callers can close it, report a restored connection, and toggle loading.
 */
interface UiCallbacks {
    fun dismiss()
    fun onConnectionReestablished()
    fun setLoading(shouldLoad: Boolean)
}
