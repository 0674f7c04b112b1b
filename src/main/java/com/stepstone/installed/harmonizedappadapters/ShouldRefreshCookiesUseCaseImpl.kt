/*
 * Picks the auth refresh action for each call. decideRefreshAction checks, in order, login state,
 * a forced refresh, refresh-token readiness and cookie validity. The two token cases defer to
 * decideTokenRefreshAction, which chooses by the CONSOLIDATED_TOKEN flag.
 */
package com.stepstone.installed.harmonizedappadapters

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import auth3.AuthRefreshStrategy
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.interactor.AreCookiesValidUseCase
import com.stepstone.base.domain.interactor.IsRefreshTokenReadyForUpdateUseCase
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject

class ShouldRefreshCookiesUseCaseImpl @Inject internal constructor(
    private val sessionUtil: SCSessionUtil,
    private val dateProvider: SCDateProvider,
    private val isRefreshTokenReadyForUpdateUseCase: IsRefreshTokenReadyForUpdateUseCase,
    private val areCookiesValidUseCase: AreCookiesValidUseCase,
    private val featureResolver: FeatureFlags
) : AuthRefreshStrategy {


    /**
     * A missing expiry counts as forced. Otherwise a refresh is forced only when now is strictly
     * past the expiry: with expiry 1000, now 1000 gives false and now 1001 gives true.
     */
    private fun isCookieRefreshForced(): Boolean =
        sessionUtil.getHarmonizedRefreshExpiry()?.let { dateProvider.currentTimeMillis() > it.toLong() } ?: true


    /**
     * With the flag on, an expired or missing harmonized expiry yields LOGOUT and anything else
     * NOTHING. With it off, the result is REFRESH_AUTH_TOKENS whatever the expiry.
     */
    private fun decideTokenRefreshAction(): AuthRefreshStrategy.RefreshAction {
        return if (featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_TOKEN)) {
            if (isCookieRefreshForced()) AuthRefreshStrategy.RefreshAction.LOGOUT
            else AuthRefreshStrategy.RefreshAction.NOTHING
        } else AuthRefreshStrategy.RefreshAction.REFRESH_AUTH_TOKENS
    }

    override fun decideRefreshAction(shouldForceRefresh: Boolean): AuthRefreshStrategy.RefreshAction {
        return when {
            // Order matters here. A logged-out session yields NOTHING even when shouldForceRefresh
            // is true, and cookies are checked only when no token refresh is due.
            !sessionUtil.isLoggedIn() -> AuthRefreshStrategy.RefreshAction.NOTHING
            shouldForceRefresh -> decideTokenRefreshAction()
            isRefreshTokenReadyForUpdateUseCase.isReadyForUpdate(dateProvider.currentTimeMillis()) -> decideTokenRefreshAction()
            !areCookiesValidUseCase.areCookiesValid() -> AuthRefreshStrategy.RefreshAction.RELOAD_COOKIES_IN_COOKIE_MANAGER
            else -> AuthRefreshStrategy.RefreshAction.NOTHING
        }
    }

}
