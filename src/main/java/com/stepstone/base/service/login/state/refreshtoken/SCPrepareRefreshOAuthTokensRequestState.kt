/*
 * Builds the refresh-token request that starts the chain, injecting the request factory on each
 * call and then asking it to create the request.
 */
package com.stepstone.base.service.login.state.refreshtoken

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import app.di3.ScopeManager
import java.util.concurrent.Callable
import javax.inject.Inject

internal class SCPrepareRefreshOAuthTokensRequestState : Callable<SCRefreshOAuthTokensRequest> {

  @Inject lateinit var requestFactory: SCRequestFactory

  override fun call(): SCRefreshOAuthTokensRequest {
    ScopeManager.injectIntoBaseScope(this)
    return requestFactory.createRefreshTokensRequest()
  }
}
