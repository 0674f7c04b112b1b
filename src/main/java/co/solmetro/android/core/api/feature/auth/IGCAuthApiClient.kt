package co.solmetro.android.core.api.feature.auth

import co.solmetro.android.core.api.client.IGCApiClient

import i.b.p

import retrofit2.Response

/**
 * Extends IGCAuthApi, so implementations expose both raw endpoint calls and credential-filling
 * shortcuts.
 */
interface IGCAuthApiClient : IGCApiClient, IGCAuthApi {

    fun authAnonymous(): p<Response<AuthResponse>>

    fun authPassword(username: String, password: String): p<Response<AuthResponse>>

    fun authSocialFacebook(accessToken: String): p<Response<AuthResponse>>

    fun authSocialGoogle(accessToken: String): p<Response<AuthResponse>>

    fun authSocialLinkedIn(accessToken: String): p<Response<AuthResponse>>

    /**
     * Implementations send magicCode as assertion and email as username.
     */
    fun authWithMagicCode(magicCode: String, email: String): p<Response<AuthResponse>>

    fun revokeToken(token: String): p<Response<Any>>
}
