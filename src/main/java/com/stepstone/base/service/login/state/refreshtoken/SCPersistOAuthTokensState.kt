/*
 * An Rx mapping step in the token refresh chain: a successful refresh result that carries token
 * data has its access and refresh tokens stored in the session, and every result, stored or not,
 * is passed on unchanged.
 */
package com.stepstone.base.service.login.state.refreshtoken

import com.stepstone.base.util.SCSessionUtil
import app.contract.RefreshTokenResult
import app.di3.ScopeManager
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

internal class SCPersistOAuthTokensState : Function<RefreshTokenResult, RefreshTokenResult> {

  @Inject lateinit var sessionUtil: SCSessionUtil

  override fun apply(oAuthEvent: RefreshTokenResult): RefreshTokenResult {
    // Injection runs on each apply and before sessionUtil is touched, since reading the lateinit
    // field earlier would throw.
    ScopeManager.injectIntoBaseScope(this)
    if (oAuthEvent is RefreshTokenResult.RefreshTokenSuccess) {
      oAuthEvent.data?.let { tokenResponse -> saveTokens(tokenResponse.accessToken, tokenResponse.refreshToken) }
    }
    return oAuthEvent
  }

  private fun saveTokens(accessToken: String, refreshToken: String) {
    sessionUtil.apply {
      legacyAccessToken = accessToken
      legacyRefreshToken = refreshToken
    }
  }
}
