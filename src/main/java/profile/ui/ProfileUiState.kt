/*
 * Screen state; webViewConfig stays null until the profile config loads.
 */
package profile.ui

import ui.webview.WebViewConfig

data class ProfileUiState(
    val webViewConfig: WebViewConfig? = null,
    val isUserLoggedIn: Boolean = true
)
