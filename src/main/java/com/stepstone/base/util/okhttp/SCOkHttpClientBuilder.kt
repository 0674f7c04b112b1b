package com.stepstone.base.util.okhttp

import android.annotation.SuppressLint
import e40.b_2
import e40.w_2
import e40.z_2
import timber.log.Timber
import app.resources.BuildConfig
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
    private fun z_2.a_2.configureSsl(): z_2.a_2 {
        if (BuildConfig.DEBUG) {
            a_2.d("_____________ DEBUG: OMIT SSL ENABLED _____________")
            val trustManagers: Array<TrustManager> = arrayOf(TrustAllManager())
            val sslContext: SSLContext
            try {
                sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                val sslSocketFactory = sslContext.socketFactory
                L(sslSocketFactory, trustManagers[0] as X509TrustManager)
                        .J { s, sslSession ->
                            return@J true
                        }
            } catch (e: NoSuchAlgorithmException) {
                a_2.e(e)
            } catch (e: KeyManagementException) {
                a_2.e(e)
            }
        }
        return this
    }

    fun createClient(timeout: Long, interceptors: List<w_2>, networkInterceptors: List<w_2>): z_2 {
        return buildClient(timeout, interceptors, networkInterceptors)
    }

    fun buildClient(
        timeoutInMillis: Long = DEFAULT_TIMEOUT_MS,
        interceptors: List<w_2> = emptyList(),
        networkInterceptors: List<w_2> = emptyList(),
        authenticator: b_2? = null
    ) = z_2.a_2()
        .e(timeoutInMillis, TimeUnit.MILLISECONDS)
        .K(timeoutInMillis, TimeUnit.MILLISECONDS)
        .M(timeoutInMillis, TimeUnit.MILLISECONDS)
        .addInterceptors(interceptors)
        .addNetworkInterceptors(networkInterceptors)
        .addAuthenticator(authenticator)
        .configureSsl()
        .d()


    private fun z_2.a_2.addAuthenticator(tokenAuthenticator: b_2?): z_2.a_2 {
        tokenAuthenticator?.let { authenticator ->
            c(authenticator)
        }
        return this
    }

    private fun z_2.a_2.addInterceptors(interceptors: List<w_2>): z_2.a_2 {
        interceptors.forEach { interceptor ->
            a(interceptor)
        }
        return this
    }

    private fun z_2.a_2.addNetworkInterceptors(interceptors: List<w_2>): z_2.a_2 {
        interceptors.forEach { interceptor ->
            b(interceptor)
        }
        return this
    }

    companion object {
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
