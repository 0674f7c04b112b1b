/*
 * Drives an authenticated web view's loading state by tying BaseViewModel's page lifecycle
 * callbacks to a CookieManagerService and an AuthorisationProgressState. When a page starts
 * loading, cookies are synced in a coroutine, but only for URLs on the configured host. When a
 * page finishes, cookies are checked and refreshed, and the outcome is mapped onto the shared
 * state flow as web view visibility, progress and error. Refreshes first suspend on the
 * authorisation progress, and clearing the view model resets the cookie service before the base
 * class clears.
 */
package com.stepstone.basewebview.authenticatedwebview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.flags.NamedValue
import app.flags.TimedFlag
import app.provider.ResourceProvider
import app.util2.ErrorCallback
import com.stepstone.basewebview.authenticatedwebview.CookieManagerService.CookieLogoutException
import com.stepstone.basewebview.authenticatedwebview.CookieManagerService.CookieRefreshException
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
import com.stepstone.basewebview.presentation.BaseViewModel
import com.stepstone.basewebview.presentation.ViewError
import com.stepstone.basewebview.usecase.WebViewTrackingUseCase
import com.stepstone.basewebview.util.LoadingTimeTracker
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.Logger
import ui.webview.WebViewConfig
import javax.inject.Inject

class AuthenticatedWebViewViewModel @Inject constructor(
    private val cookieManagerService: CookieManagerService,
    private val authorisationProgressState: AuthorisationProgressState,
    userAgentProviderService: NamedValue,
    featureConfigService: TimedFlag,
    webViewTrackingUseCase: WebViewTrackingUseCase,
    loadingTimeTracker: LoadingTimeTracker,
    crashReporter: ErrorCallback,
    globalBridgePlugin: GlobalBridgePlugin,
    appCoroutineDispatchers: ResourceProvider
) : BaseViewModel(
    userAgentProviderService,
    featureConfigService,
    crashReporter,
    webViewTrackingUseCase,
    loadingTimeTracker,
    globalBridgePlugin,
    appCoroutineDispatchers
) {
    /**
     * Marks the shared authorisation progress complete once content loading starts; prepareRefresh
     * waits on the same object.
     */
    override fun onContentLoadingStarted() {
        authorisationProgressState.signalComplete()
    }

    override fun onPageLoadStarted(
        webViewConfig: WebViewConfig,
        url: String?,
        isRefresh: Boolean
    ) {
        super.onPageLoadStarted(webViewConfig, url, isRefresh)
        // The host check runs inside the coroutine, so a null URL or one whose host differs from
        // webViewConfig.uri.host just ends the launched job without syncing.
        viewModelScope.launch {
            // Only sync cookies when the URL's host matches the configured host.
            if (url == null || Uri.parse(url).host != webViewConfig.uri.host) {
                return@launch
            }
            cookieManagerService.syncCookiesForUrl(url)
        }
    }

    override suspend fun prepareRefresh() {
        // A refresh cannot proceed until awaitProgress returns.
        authorisationProgressState.awaitProgress()
    }

    override fun onPageFinished(url: String?, hasErrors: Boolean) {
        // While an error is showing, later page-finished callbacks leave state untouched, so the
        // error stays visible.
        if (state.value.error != null) {
            return
        }
        viewModelScope.launch {
            state.update {
                it.copy(
                    showProgress = true,
                    error = null
                )
            }

            try {
                // A null URL skips the cookie check and goes straight to the success update. The
                // URL is passed as onLogoutJourneyPoint, with shouldForceRefresh left at its
                // default of false.
                url?.let { cookieManagerService.checkAndRefreshCookies(url) }
                state.update {
                    it.copy(
                        showWebView = true,
                        showProgress = !state.value.showWebView
                    )
                }
            } catch (e: CookieLogoutException) {
                Logger.error(e)
                state.update {
                    it.copy(
                        showWebView = false,
                        showProgress = false,
                        error = ViewError.NoInternetError
                    )
                }
            } catch (e: CookieRefreshException) {
                // A refresh failure is an error only if the page load itself had errors; otherwise
                // the web view is shown with progress left on.
                if (hasErrors) {
                    Logger.error(e)
                    state.update {
                        it.copy(
                            showWebView = false,
                            showProgress = false,
                            error = ViewError.GenericError
                        )
                    }
                } else {
                    state.update {
                        it.copy(
                            showWebView = true,
                            showProgress = true
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
                state.update {
                    it.copy(
                        showWebView = false,
                        showProgress = false,
                        error = ViewError.GenericError
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // The cookie service is reset before the base class clears.
        cookieManagerService.reset()
        super.onCleared()
    }
}
