/*
 * Supplies the Authorization header value: "Bearer abc" for access token abc, or an empty string
 * when the token is empty.
 */
package com.stepstone.base.util

import toothpick.InjectConstructor

@InjectConstructor
class SCAuthHeaderProvider(
    private val sessionUtil: SCSessionUtil
) {

    val headerName = "Authorization"

    fun getAuthHeader() = buildBearerToken()

    private fun buildBearerToken(): String {
        val token = sessionUtil.accessToken
        return if (token.isNotEmpty()) "Bearer $token" else ""
    }
}
