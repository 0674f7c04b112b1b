/*
 * Retrofit endpoint that posts form-encoded fields plus query parameters to oauth/token and
 * returns the token wrapped in Result.
 */
package oauth

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface OAuthApi {
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun requestToken(
        @FieldMap data: Map<String, String>,
        @QueryMap params: Map<String, String>,
    ): Result<TokenResponse>
}
