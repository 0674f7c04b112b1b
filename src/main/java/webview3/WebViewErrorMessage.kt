/*
 * Groups the generic, generic-retry and network error texts with the retry button label.
 */
package webview3

data class WebViewErrorMessage(
    val genericErrorMessage: String,
    val genericRetryErrorMessage: String,
    val networkErrorMessage: String,
    val retryButtonText: String
)
