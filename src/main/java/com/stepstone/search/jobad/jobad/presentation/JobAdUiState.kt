/*
 * Holds the immutable screen state that JobAdViewModel publishes; every field has a default, so
 * the initial state needs no arguments, and supportedExternalUrls starts from the view model's
 * shared DSA-form pattern list.
 */
package com.stepstone.search.jobad.jobad.presentation

import ui.webview.WebViewConfig

data class JobAdUiState(
    val screenName: String = "",
    val webViewConfig: WebViewConfig? = null,
    val supportedExternalUrls: List<Regex> = JobAdViewModel.dsaFormUrls,
    val isLoggedIn: Boolean = false,
    val currentJobId: String? = null,
    val trackLoadingTime: Boolean = true,
    val partialRefreshEvent: String? = null,
    val errorHandled: Boolean = false,
    val performance: String? = null,
    val jobAdAction: JobAdAction? = null,
)
