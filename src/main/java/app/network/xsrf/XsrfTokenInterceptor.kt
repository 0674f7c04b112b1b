package app.network.xsrf

import app.storage.ItemListSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class XsrfTokenInterceptor(private val xsrfTokenService: ItemListSource) : Interceptor {

    /**
     * Removes the XSRF token cookies from the request's Cookie header and drops blank entries.
     */
    private fun filterCookieHeader(
        builder: Request.Builder,
        request: Request,
        xsrfTokens: List<String>
    ) {
        val rawCookies = request.header(HEADER_COOKIE) ?: ""
        // Entries are trimmed after splitting on ";" and removed only on an exact match. Blank
        // entries are dropped, so an empty or absent header yields an empty list.
        val tokensSet = rawCookies.split(";").map { it.trim() }.minus(xsrfTokens).filter { it.isNotBlank() }
        val tokens = tokensSet.joinToString("; ")

        // When every entry was filtered out, the Cookie header is removed from the builder.
        if (tokens.isNotBlank()) {
            builder.header(HEADER_COOKIE, tokens)
        } else {
            builder.removeHeader(HEADER_COOKIE)
        }
    }

    /**
     * Sends the value of the XSRF-RLAC token cookie in its own header.
     */
    private fun setXsrfRlacHeader(
        builder: Request.Builder,
        xsrfTokens: List<String>
    ) {
        // Only the first entry whose name matches exactly, including the "=", is used. Other XSRF
        // tokens are only removed from the cookies.
        val xsrfToken = xsrfTokens.firstOrNull { it.startsWith("$COOKIE_XSRF_RLAC=") }

        xsrfToken?.let {
            // Splitting at the first "=" keeps any later "=" in the value, so
            // "XSRF-RLAC-TOKEN=a=b" sends "a=b".
            val value = it.substringAfter("=", "")

            if (value.isNotBlank()) {
                builder.header(HEADER_XSRF_RLAC, value)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // This blocks the OkHttp calling thread until the stored tokens are loaded, because
        // intercept must return synchronously.
        val xsrfTokens = runBlocking { xsrfTokenService.loadItems() }

        val initiatingRequest = chain.request()
        val requestBuilder = initiatingRequest.newBuilder()

        filterCookieHeader(requestBuilder, initiatingRequest, xsrfTokens)
        setXsrfRlacHeader(requestBuilder, xsrfTokens)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    companion object {
        private const val HEADER_COOKIE = "Cookie"
        private const val HEADER_XSRF_RLAC = "X-XSRF-RLAC-TOKEN"
        private const val COOKIE_XSRF_RLAC = "XSRF-RLAC-TOKEN"
    }
}
