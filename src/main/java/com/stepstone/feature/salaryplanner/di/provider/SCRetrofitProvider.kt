/*
 * Builds the Retrofit instance that the salary planner API providers turn into service
 * implementations. The base URL comes from a string resource. The OkHttp client comes from the
 * shared SCOkHttpClientBuilder. Responses are exposed through RxJava2 types and parsed with Gson.
 * The interceptors run in this order: token refresh, language, auth header, and in debug builds a
 * body logger last. Each get call builds a new client and a new Retrofit, and nothing is cached
 * here.
 */
package com.stepstone.feature.salaryplanner.di.provider

import android.app.Application

import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder
import com.stepstone.base.BuildConfig
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.data.network.interceptor.AuthHeaderInterceptor
import com.stepstone.feature.salaryplanner.data.network.interceptor.LanguageInterceptor
import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider
import com.stepstone.feature.salaryplanner.data.network.interceptor.TokenRefreshInterceptor

import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import toothpick.InjectConstructor

@InjectConstructor
class SCRetrofitProvider(
    private val languageProvider: SCAnswersLanguageProvider,
    private val authHeaderProvider: SCAuthHeaderProvider,
    private val okHttpClientBuilder: SCOkHttpClientBuilder,
    private val refreshTokenExecutor: SCRefreshTokenExecutor,
    private val urlBuilder: SCUrlBuilder,
    private val application: Application
) : Provider<Retrofit> {

    /**
     * Retrofit's builder rejects a base URL whose path does not end in a slash, so the string
     * resource must keep that trailing slash. Without the RxJava2 adapter, API methods could not
     * return Single or Completable.
     */
    override fun get(): Retrofit = Retrofit.Builder()
        .baseUrl(application.getString(SalaryPlannerStringIds.sc_salary_planner_base_url))
        .client(createOkHttpClient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * The language and auth header interceptors go in first. A body-logging interceptor is
     * appended only in debug builds, so release clients carry just those two as custom interceptors.
     */
    private fun createOkHttpClient(): OkHttpClient {
        // The two header interceptors sit ahead of the logger in the list, so logged requests
        // already include the headers they add.
        val interceptors = mutableListOf<Interceptor>(
            createLanguageInterceptor(),
            createAuthInterceptor()
        )
        // This debug flag comes from the base module's BuildConfig, not from a BuildConfig of this
        // feature module.
        if (BuildConfig.DEBUG) {
            interceptors.add(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // Token refresh goes first, so a call it retries after a refresh passes the header
        // interceptors again and carries the new token.
        return okHttpClientBuilder.buildClient(
            interceptors = listOf(createTokenRefreshInterceptor()) + interceptors
        )
    }

    private fun createAuthInterceptor() = AuthHeaderInterceptor(authHeaderProvider)

    private fun createLanguageInterceptor() = LanguageInterceptor(languageProvider)

    /**
     * Each helper creates a fresh interceptor around its injected collaborator, so a new client
     * gets new interceptor instances.
     */
    private fun createTokenRefreshInterceptor() = TokenRefreshInterceptor(refreshTokenExecutor)
}
