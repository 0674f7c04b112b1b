/*
 * A fluent builder that collects Retrofit and OkHttp settings, then produces an ApiServiceFactory
 * around the finished Retrofit instance. Every setter returns the same builder, so calls can be
 * chained before build.
 */
package app.network

import app.log.Logger
import app.net.result.ResultCallAdapterFactory
import app.network.header.AddRequestHeaderInterceptor
import app.network.header.RequestHeaderProvider
import com.squareup.moshi.Moshi
import network.client.ApiServiceFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiClientBuilder {
    private var retrofitBuilder: Retrofit.Builder
    private var okHttpBuilder: OkHttpClient.Builder
    private val moshi = Moshi.Builder().build()

    constructor() {
        retrofitBuilder = Retrofit.Builder()
            .addConverterFactory(
                MoshiConverterFactory.create(moshi)
            )
            .addCallAdapterFactory(ResultCallAdapterFactory())
        okHttpBuilder = OkHttpClient.Builder()
    }

    /**
     * Only writes a log line; no interceptor is added or removed.
     */
    fun disableLogging(): ApiClientBuilder {
        Logger.printer.log("Not a debug build, so HttpLoggingInterceptor not added.")
        return this
    }

    fun addInterceptor(interceptor: Interceptor): ApiClientBuilder {
        this.okHttpBuilder.addInterceptor(interceptor)
        return this
    }

    /**
     * OkHttp runs interceptors in the order they were added, so where this header interceptor sits
     * depends on call order.
     */
    fun addAuthProvider(provider: RequestHeaderProvider): ApiClientBuilder {
        this.okHttpBuilder.addInterceptor(AddRequestHeaderInterceptor(provider))
        return this
    }

    /**
     * This must be called before build, because Retrofit refuses to build without a base URL.
     */
    fun setBaseUrl(url: String): ApiClientBuilder {
        this.retrofitBuilder = retrofitBuilder.baseUrl(url)
        return this
    }

    /**
     * Each call builds a new OkHttpClient from the settings gathered so far.
     */
    fun build(): ApiServiceFactory {
        val retrofit = retrofitBuilder
            .client(
                okHttpBuilder
                    .build()
            ).build()

        return ApiServiceFactory(retrofit)
    }
}
