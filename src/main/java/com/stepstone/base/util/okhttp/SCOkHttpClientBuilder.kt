/*
 * Builds OkHttpClient instances with a single timeout used for connect, read and write, plus
 * caller-supplied application interceptors, network interceptors and an optional authenticator.
 * buildClient chains private Builder extensions, and each one changes the builder and returns the
 * same instance so the calls read as one chain ending in build. createClient takes its arguments
 * by position and forwards to buildClient with no authenticator. The class keeps no state, so one
 * injected instance can build any number of independent clients.
 */
package com.stepstone.base.util.okhttp

import android.annotation.SuppressLint
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import timber.log.Timber
import com.stepstone.base.BuildConfig
import toothpick.InjectConstructor
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

@InjectConstructor
class SCOkHttpClientBuilder {

    @SuppressLint("TrulyRandom", "BadHostnameVerifier", "TrustAllX509TrustManager")
    private fun OkHttpClient.Builder.configureSsl(): OkHttpClient.Builder {
        if (BuildConfig.DEBUG) {
            Timber.d("_____________ DEBUG: OMIT SSL ENABLED _____________")
            val trustManagers: Array<TrustManager> = arrayOf(TrustAllManager())
            val sslContext: SSLContext
            try {
                sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                val sslSocketFactory = sslContext.socketFactory
                sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                        .hostnameVerifier { s, sslSession ->
                            return@hostnameVerifier true
                        }
            } catch (e: NoSuchAlgorithmException) {
                Timber.e(e)
            } catch (e: KeyManagementException) {
                Timber.e(e)
            }
        }
        return this
    }

    /**
     * Same as calling buildClient with these three values and a null authenticator, so the
     * resulting client never has an authenticator set from here.
     */
    fun createClient(timeout: Long, interceptors: List<Interceptor>, networkInterceptors: List<Interceptor>): OkHttpClient {
        return buildClient(timeout, interceptors, networkInterceptors)
    }

    /**
     * Every parameter has a default, so buildClient() gives 20000 ms for all three timeouts, no
     * interceptors and no authenticator. Interceptors are added in list order, and OkHttp runs
     * them in the order they were added.
     */
    fun buildClient(
        timeoutInMillis: Long = DEFAULT_TIMEOUT_MS,
        interceptors: List<Interceptor> = emptyList(),
        networkInterceptors: List<Interceptor> = emptyList(),
        authenticator: Authenticator? = null
    ) = OkHttpClient.Builder()
        .connectTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
        .readTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
        .writeTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
        .addInterceptors(interceptors)
        .addNetworkInterceptors(networkInterceptors)
        .addAuthenticator(authenticator)
        .configureSsl()
        .build()


    /**
     * A null argument leaves the builder's authenticator as it was. The builder is returned either
     * way so the chain in buildClient carries on.
     */
    private fun OkHttpClient.Builder.addAuthenticator(tokenAuthenticator: Authenticator?): OkHttpClient.Builder {
        tokenAuthenticator?.let { authenticator ->
            authenticator(authenticator)
        }
        return this
    }

    /**
     * Appends application interceptors in list order; an empty list adds nothing and leaves the
     * builder unchanged.
     */
    private fun OkHttpClient.Builder.addInterceptors(interceptors: List<Interceptor>): OkHttpClient.Builder {
        interceptors.forEach { interceptor ->
            addInterceptor(interceptor)
        }
        return this
    }

    /**
     * Network interceptors run closer to the wire than application ones, so OkHttp calls them for
     * each network request it makes, including redirects and retries. They are appended in list
     * order.
     */
    private fun OkHttpClient.Builder.addNetworkInterceptors(interceptors: List<Interceptor>): OkHttpClient.Builder {
        interceptors.forEach { interceptor ->
            addNetworkInterceptor(interceptor)
        }
        return this
    }

    companion object {
        /**
         * 20000 ms, which is 20 seconds, applied to connect, read and write when no timeout is
         * passed.
         */
        private const val DEFAULT_TIMEOUT_MS = 20000L
    }

    // Accepts every certificate chain without any check.
    private class TrustAllManager : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(
            certs: Array<X509Certificate>,
            authType: String
        ) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(
            certs: Array<X509Certificate>,
            authType: String
        ) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }
}
