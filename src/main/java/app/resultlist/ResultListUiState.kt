/*
 * State of the result list screen; every field defaults to null or false, so the no-argument
 * constructor gives the initial state.
 */
package app.resultlist

import app.jobsearch.SearchCriteria
import ui.webview.WebViewConfig

data class ResultListUiState(
    val webViewConfig: WebViewConfig? = null,
    val isLoginBannerClicked: Boolean = false,
    val currentJobId: String? = null,
    val searchCriteria: SearchCriteria? = null,
    val resultListAction: ResultListAction? = null,
    val partialRefreshEvent: String? = null,
)
