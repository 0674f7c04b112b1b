/*
 * Joins Retrofit access with the raw IGCAuthApi calls and adds short overloads that leave out the
 * grant type and client credentials. An implementation must supply those itself, as
 * GCAuthApiClient does from its constructor.
 */
package co.solmetro.android.core.api.feature.auth

import co.solmetro.android.core.api.client.IGCApiClient

import io.reactivex.Observable

import retrofit2.Response

interface IGCAuthApiClient : IGCApiClient, IGCAuthApi {

    fun authAnonymous(): Observable<Response<AuthResponse>>

    fun authPassword(username: String, password: String): Observable<Response<AuthResponse>>

    fun authSocialFacebook(accessToken: String): Observable<Response<AuthResponse>>

    fun authSocialGoogle(accessToken: String): Observable<Response<AuthResponse>>

    fun authSocialLinkedIn(accessToken: String): Observable<Response<AuthResponse>>

    fun authWithMagicCode(magicCode: String, email: String): Observable<Response<AuthResponse>>

    fun revokeToken(token: String): Observable<Response<Any>>
}
