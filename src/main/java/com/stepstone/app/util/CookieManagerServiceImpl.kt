/*
 * Keeps WebView cookies and stored auth tokens in step. checkAndRefreshCookies first waits for any
 * running authorisation work, then asks the refresh strategy for an action. It can refresh tokens
 * and then push the stored cookie header to the WebView for the harmonize host, only push the
 * header, or clear the session. Both refresh paths call start and signalComplete on the shared
 * progress state, so other callers wait in awaitProgress until the work ends. syncCookiesForUrl
 * goes the other way, copying cookie values into tokens that are already stored.
 */
package com.stepstone.app.util

import android.webkit.CookieManager
import app.auth4.AuthorizationException
import app.auth4.LogoutSession
import app.config.HostConfig
import app.cookies.getCookieMap
import app.log.Logger
import auth.token.TokenStore
import auth.token.TokenType
import auth3.AuthRefreshStrategy
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.basewebview.authenticatedwebview.CookieManagerService
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CookieManagerServiceImpl @Inject constructor(
    private val harmonizedAuthorizationCookieHeaderStorage: HarmonizedAuthorizationCookieHeaderStorage,
    private val legacyAuthorizationService: LogoutSession,
    private val tokenStorage: TokenStore,
    private val hostConfig: HostConfig,
    private val shouldRefreshCookiesUseCase: AuthRefreshStrategy,
    private val webViewUtil: SCWebViewUtil,
    private val authorisationProgressState: AuthorisationProgressState
) : CookieManagerService {

    override suspend fun checkAndRefreshCookies(
        onLogoutJourneyPoint: String,
        shouldForceRefresh: Boolean
    ) {

        // Waiting first means the decision is made after any earlier refresh has signalled
        // completion.
        authorisationProgressState.awaitProgress()

        when (shouldRefreshCookiesUseCase.decideRefreshAction(shouldForceRefresh)) {
            AuthRefreshStrategy.RefreshAction.REFRESH_AUTH_TOKENS ->
                refreshAuthTokensAndSetCookiesCookies(onLogoutJourneyPoint)

            AuthRefreshStrategy.RefreshAction.RELOAD_COOKIES_IN_COOKIE_MANAGER -> {
                // The finally block releases waiters even if pushing cookies throws.
                authorisationProgressState.start()
                try {
                    updateCookiesInCookieManager()
                } finally {
                    authorisationProgressState.signalComplete()
                }
            }

            // The logout path does not start or complete the progress state.
            AuthRefreshStrategy.RefreshAction.LOGOUT ->
                legacyAuthorizationService.clearSession()

            else -> {}
        }
    }

    override suspend fun syncCookiesForUrl(url: String) {
        // The AuthCA cookie feeds the HARMONIZED_AUTHORIZATION token and AuthCARefresh feeds the
        // HARMONIZED_REFRESH token.
        CookieManager.getInstance().getCookieMap(url).let { cookies ->
            updateToken(cookies["AuthCA"], TokenType.HARMONIZED_AUTHORIZATION)
            updateToken(cookies["AuthCARefresh"], TokenType.HARMONIZED_REFRESH)
        }
    }

    override fun reset() {
        // Only releases waiters; cookies and tokens are left unchanged.
        authorisationProgressState.signalComplete()
    }

    /**
     * The progress state is completed on every path, including failures, so waiters in
     * awaitProgress are released. Network failures are rethrown as CookieLogoutException.
     */
    private suspend fun refreshAuthTokensAndSetCookiesCookies(onLogoutJourneyPoint: String) {
        authorisationProgressState.start()
        try {
            try {
                legacyAuthorizationService.refreshAuthTokens(onLogoutJourneyPoint)
            } catch (networkException: AuthorizationException.NetworkAuthorizationException) {
                // Only network authorization failures are wrapped; any other exception propagates
                // unchanged. The outer finally still runs in both cases.
                throw CookieManagerService.CookieLogoutException(networkException)
            }
            // Reached only when the token refresh did not throw.
            updateCookiesInCookieManager()
        } finally {
            authorisationProgressState.signalComplete()
        }
    }

    private fun setCookies(host: String, cookies: List<String>) =
        webViewUtil.setCookies(host, cookies)

    private suspend fun updateCookiesInCookieManager() {
        val host = hostConfig.harmonizeHost.toString()
        // Splitting is not trimmed, so "a=1; b=2" gives "a=1" and " b=2". A null header or value
        // sets nothing.
        harmonizedAuthorizationCookieHeaderStorage.getAuthorizationCookieHeader()?.value?.split(";")
            ?.let { cookies ->
                if (cookies.isNotEmpty()) setCookies(host, cookies)
                // If there is no cookie we don't update the CookieManager
                // and just keep the existing cookies.
            }
    }

    private suspend fun updateToken(newTokenValue: String?, tokenType: TokenType) {
        if (newTokenValue.isNullOrEmpty()) return
        // A token is only ever updated, never created: with nothing stored, the cookie is ignored.
        val storedToken = tokenStorage.loadToken(tokenType) ?: return
        // An equal value skips the save and the log line.
        if (storedToken.value == newTokenValue) return
        // copy keeps the stored token's other fields and replaces only its value.
        tokenStorage.saveToken(storedToken.copy(value = newTokenValue))
        Logger.info("Stored $tokenType token from CookieManager to TokenStorage")
    }

    companion object
}
