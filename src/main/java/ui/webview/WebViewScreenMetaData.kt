/*
 * Names a web view screen with an event prefix and an optional performance tag.
 */
package ui.webview

data class WebViewScreenMetaData(val screenName: String, val eventNamePrefix: String, val performance: String? = null)
