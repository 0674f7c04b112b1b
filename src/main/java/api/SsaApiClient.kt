/*
 * Retrofit call that sends a list as the request body to the ssa path.
 */
package api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SsaApiClient {
    @POST("ssa") fun postData(@Body data: List<Any>) : Observable<ResponseBody>
}
