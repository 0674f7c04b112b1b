package apply

import io.reactivex.Single
import okhttp3.MultipartBody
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
 * Builds the cover-letter generator's client on the given base URL (CoverLetterGeneratorExperiment's).
 * The client adds no cookies of its own: the caller sends the ones the token answer set.
 */
object CoverLetterGeneratorApiFactory {

    fun create(baseUrl: String): CoverLetterGeneratorApi = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CoverLetterGeneratorApi::class.java)
}

/**
 * The generator's two calls: the token request, whose answer sets the XSRF and session cookies, and
 * the generation, which sends them back with the CV form. No file names the generator's paths; these
 * are this build's.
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

/** The generator's answer: the letter's text. */
data class GeneratedCoverLetter(val coverLetter: String)
