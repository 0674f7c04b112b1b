/*
 * Declares the Retrofit service for the OAuth endpoints. It has four form-encoded POSTs to
 * oauth/token that differ only in grant type and extra fields, plus one POST to oauth/revoke. Each
 * argument is URL-encoded into the request body under the name in its @Field annotation. Results
 * come wrapped in Response, so callers can check the HTTP status and error body alongside the
 * parsed AuthResponse.
 */
package co.solmetro.android.core.api.feature.auth

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface IGCAuthApi {

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth/token")
    fun auth(@Field("grant_type") grantType: String,
             @Field("client_id") clientId: String,
             @Field("client_secret") clientSecret: String,
             @Field("username") username: String,
             @Field("password") password: String
    ): Observable<Response<AuthResponse>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth/token")
    fun authAnonymous(@Field("grant_type") grantType: String,
                      @Field("client_id") clientId: String,
                      @Field("client_secret") clientSecret: String): Observable<Response<AuthResponse>>

    /**
     * Serves assertion grants such as social tokens; whatever string is passed as assertion is
     * sent as-is in the form.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth/token")
    fun authObservable(@Field("grant_type") grantType: String,
                       @Field("client_id") clientId: String,
                       @Field("client_secret") clientSecret: String,
                       @Field("assertion") assertion: String): Observable<Response<AuthResponse>>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth/token")
    fun authWithMagicCode(@Field("grant_type") grantType: String,
                          @Field("client_id") clientId: String,
                          @Field("client_secret") clientSecret: String,
                          @Field("assertion") assertion: String,
                          @Field("username") username: String): Observable<Response<AuthResponse>>

    /**
     * The revoke reply is not mapped to a model, so its body is typed as Any.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth/revoke")
    fun revokeToken(@Field("token") token: String,
                    @Field("client_id") clientId: String,
                    @Field("client_secret") clientSecret: String): Observable<Response<Any>>
}
