/*
 * Closed hierarchy of web view outcomes: server errors with a string status and a reason, client
 * or SSL resource errors, and Loading and Loaded states, so a when over it can be exhaustive.
 */
package webview

sealed interface WebViewError {

    data class ServerError(
        val statusCode: String,
        val reason: String,
    ) : WebViewError

    sealed class ResourceError : WebViewError {

        data class Client(
            val errorCode: Int,
            val description: String,
            val requestMethod: String,
            val requestUrl: String,
        ) : ResourceError()

        data class SSL(
            val description: String,
            val primaryError: String,
            val certificate: String,
            val url: String,
        ) : ResourceError()
    }

    sealed class WebViewLoadState : WebViewError {
        object Loading : WebViewLoadState()
        object Loaded : WebViewLoadState()
    }
}
