/*
 * Manages WebView cookies through the shared CookieManager. It can read a cookie for a URL, clear
 * all cookies, and store cookies with a secure flag, and each change is followed by flush so it is
 * persisted.
 */
package com.stepstone.base.core.common.os

import android.webkit.CookieManager
import app.log.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCWebViewUtil @Inject constructor() {

    companion object CookieReader {
        fun getCookie(url: String): String? =
            CookieManager.getInstance()?.getCookie(url)
    }

    private fun withSecureFlag(cookie: String): String = "$cookie; secure"

    private fun withSecureHttpOnlyFlag(cookie: String): String =
        "$cookie; secure; httpOnly"

    fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    fun setCookie(domain: String, cookie: String, maxAge: Long?) {
        // With cookie "a=b" and maxAge 3600 the stored string is "a=b; secure; Max-Age=3600"; a
        // null maxAge leaves "a=b; secure".
        val maxAgeAttribute = maxAge?.let { "Max-Age=$it" }

        val cookieString = StringBuilder(withSecureFlag(cookie)).apply {
            if (!maxAgeAttribute.isNullOrBlank()) {
                append("; ")
                append(maxAgeAttribute)
            }
        }.toString()

        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setCookie(domain, cookieString)
            flush()
        }
    }

    fun setCookies(domain: String, cookies: List<String>) {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Each cookie gets the secure and httpOnly flags but no Max-Age, and all are stored
            // for the same domain.
            for (cookie in cookies) setCookie(domain, withSecureHttpOnlyFlag(cookie))
            flush()
        }
        Logger.log("Applied TokenStorage tokens to CookieManager")
    }
}
