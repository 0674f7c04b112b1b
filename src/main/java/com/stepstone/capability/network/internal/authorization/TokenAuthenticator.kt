/*
 * Lets OkHttp answer an authentication challenge by refreshing the legacy token and replaying the
 * request with a new bearer Authorization header. authenticate first checks the header on the
 * prior response's request. It then blocks on the suspend refresh in AuthorizationRepository,
 * reads the fresh token from TokenProvider and copies the original request with that header set.
 */
package com.stepstone.capability.network.internal.authorization

import app.network.error.NetworkError
import auth.token.TokenProvider
import authorization.AuthorizationBearerHeader
import authorization.AuthorizationHeaderParser
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class TokenAuthenticator @Inject constructor(
    private val authorizationService: AuthorizationRepository,
    private val tokenProvider: TokenProvider,
    private val authorizationBearerHeaderParser: AuthorizationHeaderParser
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp stop and hand the challenge response to the caller; a first
        // challenge has no priorResponse, so the check yields true and a refresh runs.
        if (!isAuthorizationMissing(response)) return null
        val authorizationHeader = runBlocking {
            getRefreshedAuthenticationHeader()
        }
        return response.request.newBuilder()
            .header(authorizationHeader.headerName, authorizationHeader.headerValue)
            .build()
    }

    private suspend fun getRefreshedAuthenticationHeader(): AuthorizationBearerHeader {
        // getOrThrow rethrows any refresh failure, so authenticate ends with that exception
        // instead of a retried request.
        authorizationService.refreshToken().getOrThrow()
        val token = tokenProvider.getAuthToken() ?: throw NetworkError(IllegalStateException("Authorization Header missing after refresh"))
        return AuthorizationBearerHeader(token = token.value)
    }

    // A retry is only attempted when the prior response did not already carry a parsable Authorization header.
    private fun isAuthorizationMissing(response: Response): Boolean {
        return response.priorResponse?.request?.header("Authorization")
            ?.let { parseAuthorizationHeader(it) } == null
    }

    private fun parseAuthorizationHeader(header: String): AuthorizationBearerHeader? {
        return authorizationBearerHeaderParser.parse(header)
    }
}
