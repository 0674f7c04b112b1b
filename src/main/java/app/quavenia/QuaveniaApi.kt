package app.quavenia

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
/**
 * Declares one call that fetches the quavenia token from the relative path "quavenia/token";
 * it suspends, so call it from a coroutine.
 */
interface QuaveniaApi{
    @GET("quavenia/token")
    suspend fun fetchQuaveniaToken(): Response<ResponseBody>
}
