/*
 * Builds string maps of analytics parameters for web-view screens. Every map has screenName.
 * Loading time and performance are added only when given, so a null leaves the key out, and
 * content-loaded maps also carry a fixed name under web_view_event_name.
 */
package webview3

internal object WebViewAnalytics {
    fun buildScreenEventParams(
        screenName: String,
        milliSecondsFromStart: Long? = null,
        performance: String? = null
    ): Map<String, String> = mutableMapOf(
        "screenName" to screenName
    ).apply {
        milliSecondsFromStart?.let { put("loadingTime", it.toString()) }
        performance?.let { put("performance", it) }
    }

    fun buildScreenNameParams(
        screenName: String
    ): Map<String, String> = mutableMapOf(
        "screenName" to screenName
    )

    fun buildContentLoadedParams(
        screenName: String,
        milliSecondsFromStart: Long?
    ): Map<String, String> = mutableMapOf(
        "web_view_event_name" to "WebviewHandleContentLoaded",
        "screenName" to screenName
    ).apply {
        milliSecondsFromStart?.let { put("web_view_loading_time", it.toString()) }
    }
}
