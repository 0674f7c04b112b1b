package com.stepstone.feature.apply.data.api

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The cover-letter generator's API: a token call whose answer's cookies carry the XSRF token, then the generation,
 * which sends that token back with the cookies and the CV form and answers with the letter.
 */
interface CoverLetterGeneratorApi {

    @GET("cover-letter-generator/token")
    fun getToken(): Single<Response<ResponseBody>>

    @POST("cover-letter-generator/generate")
    fun generateCoverLetter(
        @Query("apiDisabled") isGeneratorApiDisabled: Boolean,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("Cookie") cookie: String,
        @Body cvMultipartBody: MultipartBody
    ): Single<GeneratedCoverLetter>
}

data class GeneratedCoverLetter(val coverLetter: String)

object CoverLetterGeneratorApiFactory {

    /** A client on the given base URL (a missing trailing "/" is added, as Retrofit needs one). */
    fun create(baseUrl: String): CoverLetterGeneratorApi = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(CoverLetterGeneratorApi::class.java)
}
