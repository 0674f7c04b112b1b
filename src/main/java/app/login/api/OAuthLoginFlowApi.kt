/*
 * Retrofit endpoint that posts the email as a form field to the OAuth trigger path.
 */
package app.login.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OAuthLoginFlowApi {
    @FormUrlEncoded
    @POST("oauth/triggerLoginFlow")
    suspend fun triggerLoginFlow(@Field("email") email: String): Result<Unit>
}
