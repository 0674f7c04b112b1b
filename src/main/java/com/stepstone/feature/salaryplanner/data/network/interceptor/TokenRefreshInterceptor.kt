package com.stepstone.feature.salaryplanner.data.network.interceptor

import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * On a 401 answer refreshes the session's tokens and sends the call once more; the interceptors after this one
 * (the auth header) then put in the new token.
 */
class TokenRefreshInterceptor(private val refreshTokenExecutor: SCRefreshTokenExecutor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED) return response
        response.close()
        refreshTokenExecutor.execute().blockingAwait()
        return chain.proceed(chain.request())
    }
}
