/*
 * Supplies a bearer authorization header built from the current auth token, or no header when the
 * token provider has none.
 */
package com.stepstone.capability.network.internal.request.authorization

import app.auth3.BearerTokenHeader
import config.AppConfig
import config.NetworkConfig
import app.network.header.RequestHeaderProvider
import auth.token.Token
import auth.token.TokenProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAuthorizationHeaderProvider @Inject constructor(
    val tokenProvider: TokenProvider,
    private val networkConfig: NetworkConfig,
    private val appConfig: AppConfig
) : RequestHeaderProvider {

    override suspend fun provideHeader(): BearerTokenHeader? {
        val authorizationToken: Token? = tokenProvider.getAuthToken()

        // A null token maps to a null header, so the caller adds no authorization header at all
        // for that request.
        return authorizationToken?.let { token ->
            BearerTokenHeader(
                token = token.value
            )
        }
    }
}
