/*
 * Bundles the target Uri and behavior flags for a web view screen, with error handling and new
 * tabs on and link overriding off by default.
 */
package ui.webview

import android.net.Uri

data class WebViewConfig(
    val uri: Uri,
    val userAgentSuffix: String? = null,
    val screenMetaData: WebViewScreenMetaData? = null,
    val handleErrors: Boolean = true,
    val shouldFillAvailableSpace: Boolean = true,
    val overrideLinks: Boolean = false,
    val allowOpeningNewTab: Boolean = true,
    val isBottomBarVisible: Boolean = false,
    val supportedExternalUrls: List<Regex> = emptyList(),
    val supportOfflineDisplaying: Boolean = false
)
