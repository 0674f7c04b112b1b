/*
 * Turns a refresh-token request into a Single that runs it through the network request manager and
 * emits a RefreshTokenResult. Both callback outcomes are emitted as success values, so a failed
 * request reaches downstream steps such as token persistence as an ErrorResult rather than as an
 * Rx error.
 */
package com.stepstone.base.service.login.state.refreshtoken

import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import com.stepstone.base.util.RequestCallback
import app.contract.RefreshTokenResult
import app.di3.ScopeManager
import error.AppException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import app.network.applications.AuthTokenResponse

internal class SCSendRefreshTokenRequestState :
  Function<SCRefreshOAuthTokensRequest, SingleSource<RefreshTokenResult>> {

  @Inject
  lateinit var networkRequestManager: SCNetworkRequestManager

  override fun apply(request: SCRefreshOAuthTokensRequest): SingleSource<RefreshTokenResult> =
    Single.create<RefreshTokenResult> { emitter ->
      ScopeManager.injectIntoBaseScope(this@SCSendRefreshTokenRequestState)
      // Injection sits inside the create block, so it happens only on subscription, just before
      // the manager is used.
      networkRequestManager.executeAsync(request, RefreshTokenResponseCallback(emitter), "authenticate")
    }

  class RefreshTokenResponseCallback(private val emitter: SingleEmitter<RefreshTokenResult>) : RequestCallback<AuthTokenResponse> {
    override fun onSuccess(response: AuthTokenResponse) {
      emitter.onSuccess(RefreshTokenResult.RefreshTokenSuccess(response))
    }

    /**
     * The error is wrapped instead of passed to emitter.onError, so subscribers handle failure by
     * checking the result type.
     */
    override fun onError(error: AppException) {
      emitter.onSuccess(RefreshTokenResult.ErrorResult(error))
    }
  }
}
