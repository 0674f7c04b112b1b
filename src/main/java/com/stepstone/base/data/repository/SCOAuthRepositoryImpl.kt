/*
 * Obtains OAuth tokens from the server, either by refreshing with a refresh token or by logging in
 * with username, password and login flow. Each method wraps a blocking request in
 * Single.fromCallable, so the call runs on subscription. The AuthTokenResponse is then mapped to
 * OAuthTokensModel through SCOAuthMapper, and a throwing request fails the Single.
 */
package com.stepstone.base.data.repository

import app.data.repository.TokenRepository
import app.listing2.OAuthTokensModel
import app.network.applications.AuthTokenResponse
import io.reactivex.Single
import com.stepstone.base.data.mapper.SCOAuthMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCOAuthRepositoryImpl @Inject constructor(
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val oAuthMapper: SCOAuthMapper): TokenRepository {

    override fun refreshToken(refreshToken: String): Single<OAuthTokensModel?> {
        // The explicit nullable type argument on map only widens the declared result type; RxJava
        // 2 still fails the Single if the mapper returns null.
        return Single.fromCallable { fetchRefreshedTokens(refreshToken) }
                .map<OAuthTokensModel?>(oAuthMapper::toOAuthModel)
    }

    override fun login(username: String,
                       password: String,
                       loginFlow: String): Single<OAuthTokensModel> {

        return Single.fromCallable { fetchLoginTokens(username, password, loginFlow) }
                .map(oAuthMapper::toOAuthModel)
    }

    private fun fetchRefreshedTokens(authToken: String): AuthTokenResponse {
        // The second argument is always true for refreshes made from this repository.
        return requestFactory
                .createRefreshOAuthTokensRequest(authToken, true)
                .run(requestManager::executeSync)
    }

    private fun fetchLoginTokens(username: String,
                                 password: String,
                                 loginFlow: String): AuthTokenResponse {

        return requestFactory
                .createLoginRequest(username, password, loginFlow)
                .run(requestManager::executeSync)
    }

}
