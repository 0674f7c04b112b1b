package com.stepstone.feature.salaryplanner.data.network.interceptor

import com.stepstone.base.util.SCAuthHeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in user's bearer token with every salary planner call; none when signed out. */
class AuthHeaderInterceptor(private val authHeaderProvider: SCAuthHeaderProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val header = authHeaderProvider.getAuthHeader()
        val request = if (header.isEmpty()) chain.request() else chain.request().newBuilder().header(authHeaderProvider.headerName, header).build()
        return chain.proceed(request)
    }
}
