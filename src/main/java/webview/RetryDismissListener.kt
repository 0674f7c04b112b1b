package webview

/**
 * Two callbacks for a choice between retrying and dismissing.
 */
interface RetryDismissListener {

    fun onRetry()

    fun onDismiss()

}
