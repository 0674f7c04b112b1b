/*
 * Drives the UI state of a web view shown without authentication, passing every dependency
 * unchanged to BaseViewModel and overriding only the page load callbacks.
 */
package com.stepstone.basewebview.nonauthenticatedwebview

import androidx.lifecycle.viewModelScope
import app.flags.NamedValue
import app.flags.TimedFlag
import app.provider.ResourceProvider
import app.util2.ErrorCallback
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
import com.stepstone.basewebview.presentation.BaseViewModel
import com.stepstone.basewebview.presentation.ViewError
import com.stepstone.basewebview.presentation.WebViewUiState
import com.stepstone.basewebview.usecase.WebViewTrackingUseCase
import com.stepstone.basewebview.util.LoadingTimeTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.webview.WebViewConfig

class NonAuthenticatedWebViewViewModel @Inject constructor(
    userAgentProviderService: NamedValue,
    featureConfigService: TimedFlag,
    webViewTrackingUseCase: WebViewTrackingUseCase,
    loadingTimeTracker: LoadingTimeTracker,
    crashReporter: ErrorCallback,
    globalBridgePlugin: GlobalBridgePlugin,
    appCoroutineDispatchers: ResourceProvider,
) : BaseViewModel(
    userAgentProviderService,
    featureConfigService,
    crashReporter,
    webViewTrackingUseCase,
    loadingTimeTracker,
    globalBridgePlugin,
    appCoroutineDispatchers,
) {
    override fun onPageLoadStarted(
        webViewConfig: WebViewConfig,
        url: String?,
        isRefresh: Boolean
    ) {
        // Progress is hidden as soon as any load starts, whatever config, url or refresh flag is
        // passed.
        state.update { it.copy(showProgress = false) }
    }

    override fun onPageFinished(url: String?, isRefresh: Boolean) {
        // Once an error is stored, later page finishes leave the state untouched, so an error
        // screen is not replaced by the web view.
        if (state.value.error != null) {
            return
        }
        viewModelScope.launch {
            state.update { it.copy(showProgress = true, error = null) }
            try {
                state.update {
                    // The branch reads state.value rather than it: on a first finish showWebView
                    // false becomes true with progress still shown, and a second finish then hides
                    // progress.
                    if (state.value.showWebView) {
                        it.copy(showWebView = true, showProgress = false)
                    } else {
                        it.copy(showWebView = true, showProgress = true)
                    }
                }
            } catch (e: Exception) {
                timber.log.Timber.w(e)
                state.update {
                    it.copy(
                        showWebView = false,
                        showProgress = false,
                        error = ViewError.GenericError,
                    )
                }
            }
        }
    }
}
