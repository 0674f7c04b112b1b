package ui.webview

import android.net.Uri
import h30.k_2

/**
 * Only uri is required. Links are not overridden and offline display is off unless set.
 */
data class WebViewConfig(
    val uri: Uri,
    val userAgentSuffix: String? = null,
    val screenMetaData: WebViewScreenMetaData? = null,
    val handleErrors: Boolean = true,
    val shouldFillAvailableSpace: Boolean = true,
    val overrideLinks: Boolean = false,
    val allowOpeningNewTab: Boolean = true,
    val isBottomBarVisible: Boolean = false,
    val supportedExternalUrls: List<k_2> = emptyList(),
    val supportOfflineDisplaying: Boolean = false
)
