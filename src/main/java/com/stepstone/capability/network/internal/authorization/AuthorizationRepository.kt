/*
 * Refreshes the legacy OAuth session. It reads the stored legacy refresh token and sends it, along
 * with request data from the legacy provider, to the token endpoint. On success it stores the new
 * access and refresh tokens. On failure it logs the user out unless the error is an IOException.
 * The result is reduced to Result<Unit>, so callers learn only of success or the original failure.
 */
package com.stepstone.capability.network.internal.authorization

import app.auth4.HarmonizedTokenRefreshDelegate
import app.auth4.LogoutDataSource
import app.properties.toPropertyMap
import auth.token.Token
import auth.token.TokenProvider
import auth.token.TokenStore
import auth.token.TokenType
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import oauth.OAuthApi
import oauth.RefreshTokenData
import oauth.TokenResponse
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AuthorizationRepository @Inject constructor(
    private val tokenStoreImpl: TokenStore,
    private val tokenProvider: TokenProvider,
    private val dateProvider: SCDateProvider,
    private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
    @Named private val tokenApi: OAuthApi,
    private val harmonizedTokenRefreshDelegate: HarmonizedTokenRefreshDelegate,
    private val harmonizedLogOutDelegate: LogoutDataSource
) {

    suspend fun refreshToken(): Result<Unit> {
        // A missing refresh token fails early, before any request and without a logout, because
        // that failure never reaches handleRefreshFailure.
        val refreshToken = tokenProvider.getLegacyRefreshToken()
            ?: return Result.failure(UnsupportedOperationException("Cannot refresh token as refresh token is null"))

        val requestData = RefreshTokenData(refresh_token = refreshToken.value).toPropertyMap()
        val headers = legacyAuthorizationRequestDataProvider.buildRequestData().toPropertyMap()
        val response = tokenApi.requestToken(requestData, headers)
        return saveAuthenticateAndRefreshTokens(response)
    }


    private suspend fun saveAuthenticateAndRefreshTokens(result: Result<TokenResponse>): Result<Unit> {
        result.onSuccess { response ->
            val expirationTime = response.expires_in.toLong()

            tokenStoreImpl.saveToken(
                Token(
                    type = TokenType.LEGACY_AUTHORIZATION,
                    value = response.access_token,
                    expiresIn = expirationTime
                )
            )

            // Both tokens get the same expiresIn from the response's expires_in, so an expires_in
            // of 3600 is stored as 3600 on each.
            tokenStoreImpl.saveToken(
                Token(
                    type = TokenType.LEGACY_REFRESH,
                    value = response.refresh_token,
                    expiresIn = expirationTime
                )
            )
        }

        // Success and failure are handled in separate passes over the same Result, so exactly one
        // of the save and the failure handling runs.
        result.exceptionOrNull()?.run {
            handleRefreshFailure(this)
        }

        // Mapping to Unit drops the token payload but carries any failure through unchanged.
        return result.map { }
    }

    // Network failures keep the session; any other failure logs the user out.
    private suspend fun handleRefreshFailure(throwable: Throwable) {
        if ((throwable is IOException).not()) {
            harmonizedLogOutDelegate.logout("onLogoutJourneyPoint")
        }
    }
}
