/*
 * Watches every response that passes through OkHttp and, while the HARMONISED_AUTH feature flag is
 * on, copies the auth token and the refresh token from its Set-Cookie headers into the session
 * store. intercept lets the request go through first, then parses each non-blank Set-Cookie header
 * into its own map. storeCookies takes the first map holding each token name and saves that token
 * with the Expires value from the same map. Failed saves are logged and swallowed, and the
 * response is returned unchanged.
 */
package com.stepstone.base.util.okhttp.interceptors

import app.contract.FeatureFlags
import app.datetime.DateParser
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import com.stepstone.base.util.AuthCookieParser
import com.stepstone.base.util.SCSessionUtil
import okhttp3.Response
import okhttp3.Headers
import okhttp3.Interceptor
import timber.log.Timber
import toothpick.ktp.delegate.EagerDelegateProvider

class ResponseCookieInterceptor : Interceptor {

    /**
     * These three delegates are filled by the injectIntoBaseScope call in init, before intercept
     * can run.
     */
    private val sessionUtil: SCSessionUtil by EagerDelegateProvider(SCSessionUtil::class.java)
    private val authCookieParser: AuthCookieParser by EagerDelegateProvider(AuthCookieParser::class.java)
    private val featureResolver: FeatureFlags by EagerDelegateProvider(FeatureFlags::class.java)

    init {
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The request goes out unmodified; this interceptor only reads the response it gets back.
        val originalResponse = chain.proceed(originalRequest)

        // While the flag is off, cookies are neither parsed nor stored.
        if (featureResolver.isEnabled(FeatureFlag.HARMONISED_AUTH)) {
            val authCookies = extractAuthCookies(originalResponse.headers)
            storeCookies(authCookies)
        }
        return originalResponse
    }

    /**
     * Returns the first map in list order that contains the key, or null if none does. If two
     * Set-Cookie headers carry the same name, the earlier one wins.
     */
    private fun findMapContainingKey(mapsList: List<Map<String, String>>, key: String): Map<String, String>? {
        for (map in mapsList) {
            if (map.containsKey(key)) {
                return map
            }
        }
        return null
    }

    /**
     * Names are compared after lowercasing both sides, because HTTP header names are
     * case-insensitive. Each header gives one map, so separate AuthCA and AuthCARefresh headers
     * produce a two-element list.
     */
    private fun extractAuthCookies(headers: Headers): List<Map<String, String>> =
        headers
            .filter { it.first.lowercase() == HEADER_SET_COOKIE.lowercase() }
            .filterNot { it.second.isBlank() }
            .map { authCookieParser.parseCookies(it.second) }

    /**
     * Converts the cookie's Expires text into the millis value returned by DateParser.
     */
    private fun parseExpiry(dateTime: String) = DateParser.parseDate(dateTime).millis

    private fun storeCookies(cookies: List<Map<String, String>>) {

        // The two lookups are independent, so one response can update the auth token, the refresh
        // token, both, or neither.
        val authCookies = findMapContainingKey(cookies, AUTH_CA_COOKIE_NAME)
        if (authCookies != null) {
            storeAuthCookie(authCookies)
        }

        val refreshCookies = findMapContainingKey(cookies, AUTH_CA_COOKIE_REFRESH_NAME)
        if (refreshCookies != null) {
            storeAuthCookieRefresh(refreshCookies)
        }
    }

    private fun storeAuthCookie(cookies: Map<String, String>) {
        val authToken = cookies[AUTH_CA_COOKIE_NAME]
        val tokenExpire = cookies[COOKIE_EXPIRES]
        // A cookie without an Expires attribute is saved with expiry 0L.
        val tokeExpireLong = if (tokenExpire != null) {
            parseExpiry(tokenExpire)
        } else 0L
        authToken?.let {
            // runCatching wraps only the save, so a failing store is logged and the response still
            // goes back up the chain.
            sessionUtil.runCatching {
                saveAuthorizationToken(it, tokeExpireLong)
            }.onFailure { error -> Timber.e(error) }
        }
    }

    private fun storeAuthCookieRefresh(cookies: Map<String, String>) {
        val authRefreshToken = cookies[AUTH_CA_COOKIE_REFRESH_NAME]
        val refreshTokenExpire = cookies[COOKIE_EXPIRES]
        // Same rules as for the auth token: Expires is read from the map that holds the refresh
        // token, and a missing value becomes 0L.
        val refreshTokenExpireLong = if (refreshTokenExpire != null) {
            parseExpiry(refreshTokenExpire)
        } else 0L

        authRefreshToken?.let {
            sessionUtil.runCatching {
                saveRefreshToken(it, refreshTokenExpireLong)
            }.onFailure { error -> Timber.e(error) }
        }
    }
}

private const val HEADER_SET_COOKIE = "set-cookie"
private const val AUTH_CA_COOKIE_NAME = "AuthCA"
private const val AUTH_CA_COOKIE_REFRESH_NAME = "AuthCARefresh"
private const val COOKIE_EXPIRES = "Expires"
