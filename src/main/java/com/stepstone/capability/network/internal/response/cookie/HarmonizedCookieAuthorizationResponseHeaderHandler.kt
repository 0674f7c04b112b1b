/*
 * Reads Set-Cookie headers from each response and stores the harmonized authorization and refresh
 * tokens found in them. intercept lets the request proceed, copies the response headers into
 * HeaderEntry pairs and blocks its thread while the public handle parses them. The private handle
 * pulls the AuthCA and AuthCARefresh cookies and an Expires attribute from one parsed header, then
 * saves a token for each usable value. The response itself is passed back unchanged.
 */
package com.stepstone.capability.network.internal.response.cookie

import headers.Header
import header.HeaderEntry
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import cookies.SetCookieHeader
import cookies.SetCookieHeaderParser
import auth.token.Token
import auth.token.TokenStore
import auth.token.TokenType
import app.util2.ErrorCallback
import app.util2.HttpDateParser
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class HarmonizedCookieAuthorizationResponseHeaderHandler @Inject constructor(
    private val storage: TokenStore,
    private val parser: SetCookieHeaderParser,
    private val crashReporter: ErrorCallback
) : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseHeaderList = response.headers.map { HeaderEntry(it.first, it.second) }
        // Stores the authorization cookies of the response before handing it on
        runBlocking {
            handle(
                requestUrl = request.url.toUrl().toString(),
                headers = responseHeaderList,
            )
        }
        return response
    }

    suspend fun handle(
        requestUrl: String,
        headers: List<Header>,
    ) {
        // Headers the parser returns null for are dropped, and the rest are handled one by one in
        // their original order.
        headers
            .map { parser.parse(it) }
            .mapNotNull { it }
            .forEach { header ->
                handle(requestUrl, header)
            }
    }


    private suspend fun handle(requestUrl: String, header: SetCookieHeader) {
        val collectedTokens: MutableList<Token> = mutableListOf()

        val authorizationTokenValue: String? = header.cookies.firstOrNull { it.name == "AuthCA" }?.value
        val refreshTokenValue: String? = header.cookies.firstOrNull { it.name == "AuthCARefresh" }?.value
        // Both tokens share this single Expires value, so a header without an Expires cookie saves
        // neither token.
        val expiresIn: Long? = header.cookies
            .firstOrNull { it.name.equals("Expires", ignoreCase = true) }
            ?.let { parseExpiresTime(requestUrl, it.value) }

        with(authorizationTokenValue) {
            // Blank values are skipped as well, so an empty AuthCA cookie stores nothing.
            if (!this.isNullOrBlank() && expiresIn != null) {
                collectedTokens.add(
                    Token(
                        value = this,
                        type = TokenType.HARMONIZED_AUTHORIZATION,
                        expiresIn = expiresIn
                    )
                )
            }
        }

        with(refreshTokenValue) {
            if (!this.isNullOrBlank() && expiresIn != null) {
                collectedTokens.add(
                    Token(
                        value = this,
                        type = TokenType.HARMONIZED_REFRESH,
                        expiresIn = expiresIn
                    )
                )
            }
        }

        // Saving happens only after both cookies are checked, with the authorization token before
        // the refresh token.
        collectedTokens.forEach { token -> storage.saveToken(token) }
    }

    // Falls back to two hours from now when neither date format can be parsed
    private fun parseExpiresTime(requestUrl: String, dateTime: String): Long {
        // RFC 1123 is tried first, and only its failure is reported to the crash reporter before
        // the dashed format is tried.
        return try {
            // Like the fallback below, this yields a point in time in milliseconds rather than a
            // remaining duration.
            HttpDateParser.parseRfc1123Date(dateTime).millis
        } catch (e: IllegalArgumentException) {
            crashReporter.onError(
                IllegalArgumentException(
                    "Error Parsing Date on : $requestUrl",
                    e
                )
            )
            try {
                HttpDateParser.parseDashedDate(dateTime).millis
            } catch (e: IllegalArgumentException) {
                // For example, with the clock at 1,000,000 ms, the fallback expiry is 1,000,000 +
                // 7,200,000 = 8,200,000 ms.
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2)
            }
        }
    }
}
