package com.stepstone.capability.network.internal.request.cookie

import config.AppConfig
import config.NetworkConfig
import app.cookie.Cookie
import app.cookie.CookieHeader
import app.network.header.RequestHeaderProvider
import auth.token.Token
import auth.token.TokenProvider
import auth.token.TokenType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class HarmonizedAuthorizationCookieHeaderProvider @Inject constructor(
    val tokenProvider: TokenProvider,
    val networkConfig: NetworkConfig,
    private val appConfig: AppConfig
) : RequestHeaderProvider {

    /**
     * Order is legacy, refresh, then auth token, and the cookie list keeps that order; missing
     * tokens are dropped.
     */
    private suspend fun getActiveTokens(): List<Token> =
        listOfNotNull(
            tokenProvider.getLegacyAuthToken(),
            tokenProvider.getRefreshToken(),
            tokenProvider.getAuthToken()
        )

    private fun Token.toCookie(): Cookie = when (type) {
        TokenType.HARMONIZED_AUTHORIZATION -> Cookie(name = "AuthCA", value = value)
        TokenType.HARMONIZED_REFRESH -> Cookie(name = "AuthCARefresh", value = value)
        TokenType.LEGACY_AUTHORIZATION -> Cookie(name = networkConfig.legacyCookieName, value = value)
        // A legacy refresh token reaching here aborts header building with an exception instead of
        // being skipped.
        TokenType.LEGACY_REFRESH -> throw IllegalArgumentException("Legacy Refresh token shouldn't be passed as a param")
    }

    /**
     * Null rather than an empty cookie header when no token is present.
     */
    override suspend fun provideHeader(): CookieHeader? =
        getActiveTokens().map { it.toCookie() }.let {
            if (it.isNotEmpty()) CookieHeader(it) else null
        }
}
