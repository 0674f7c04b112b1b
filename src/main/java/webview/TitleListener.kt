package webview

/**
 * Listener notified with the new title text whenever it changes.
 */
interface TitleListener {
    fun onTitleChanged(title: String)
}
