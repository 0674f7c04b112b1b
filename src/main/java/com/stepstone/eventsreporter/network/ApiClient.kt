/*
 * Declares a Retrofit POST of an event list to "ssa", returning the raw response body as an
 * Observable.
 */
package com.stepstone.eventsreporter.network

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiClient {

    @POST("ssa")
    fun reportEvents(@Body events: List<Any>): Observable<ResponseBody>
}
