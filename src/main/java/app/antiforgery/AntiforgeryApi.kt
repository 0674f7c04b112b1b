/*
 * Retrofit call fetching the antiforgery token, with the body left unparsed.
 */
package app.antiforgery

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
interface AntiforgeryApi{
    /**
     * Returns a Response, so error statuses come back as values, not exceptions.
     */
    @GET("antiforgery/token")
    suspend fun fetchAntiforgeryToken(): Response<ResponseBody>
}
