package app.ui

/**
 * Hooks a screen exposes so callers can close it, show an error, and toggle loading.
 */
interface UiCallbacks {
    fun dismiss()
    fun showError()
    fun setLoading(shouldLoad: Boolean)
}
