/*
 * Open wrapper that hands the list unchanged to the client's postData, leaving sendData
 * overridable.
 */
package api

import io.reactivex.Observable
import okhttp3.ResponseBody

open class SsaApiService (private val apiClient: SsaApiClient)  {
    open fun sendData(value: List<Any>): Observable<ResponseBody> {
        return apiClient.postData(value)
    }
}
