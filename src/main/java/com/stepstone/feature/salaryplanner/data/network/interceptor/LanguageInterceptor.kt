package com.stepstone.feature.salaryplanner.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the salary planner services to answer in the language of the user's country. */
class LanguageInterceptor(private val languageProvider: SCAnswersLanguageProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept-Language", languageProvider.getLanguage()).build())
}
