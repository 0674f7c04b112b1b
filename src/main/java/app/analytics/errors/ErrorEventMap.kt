/*
 * Flattens a web view error into string pairs for analytics, with a "type" tag for each case plus
 * that case's own fields.
 */
package app.analytics.errors

import webview.WebViewError

/**
 * With no else branch, every subtype needs its own case here; errorCode is the only field
 * converted with toString.
 */
fun WebViewError.toAnalyticsParams(): Map<String, String> = when (this) {
    is WebViewError.WebViewLoadState.Loading -> mapOf("type" to "other_gone")
    is WebViewError.ResourceError.Client -> mapOf("type" to "connection_client", "errorCode" to errorCode.toString(), "description" to description, "requestMethod" to requestMethod, "requestUrl" to requestUrl)
    is WebViewError.ResourceError.SSL -> mapOf("type" to "connection_ssl", "description" to description, "primaryError" to primaryError, "certificate" to certificate, "url" to url)
    is WebViewError.WebViewLoadState.Loaded -> mapOf("type" to "other_unknown")
    is WebViewError.ServerError -> mapOf("type" to "server_error", "statusCode" to statusCode, "reason" to reason)
}
