/*
 * Callback that signals completion through onFinished, passing no result.
 */
package webview.analytics

interface ResultCallback {
    fun onFinished()
}
