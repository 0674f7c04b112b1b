package co.solmetro.lib.quiz.start

import android.app.Activity
import android.content.Context
import co.solmetro.android.commonutils.locale.GCLocale
import co.solmetro.android.core.api.GCHttpHeaders
import co.solmetro.android.core.api.IGCQuizApi
import co.solmetro.android.core.api.client.impl.GCQuizApiClient
import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import co.solmetro.android.core.base.GCBaseApp
import co.solmetro.lib.quiz.GCBrandResource
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The quiz library's entry point for a host app: it signs the Good&Co API calls with the user's
 * access token and language, finds the user's first quiz and reports it to the load listener. The
 * quiz screens (GCTakeQuizActivity) use the same API through GoodCoProviders.
 */
class GCQuizStarter private constructor(private val quizApi: IGCQuizApi) {

    private var retake = false

    /** With retake, a completed first quiz is offered again instead of reported as completed. */
    fun setRetake(retake: Boolean) {
        this.retake = retake
    }

    fun start(activity: Activity, brandResource: GCBrandResource) {
        Observable.zip(
            quizApi.getQuizzes().map { body(it).data.orEmpty() },
            quizApi.getQuizzesProgress().map { body(it).data.orEmpty() }
        ) { quizzes, progress -> Pair(quizzes.firstOrNull { it.isFirstQuiz }, progress) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (quiz, progress) ->
                when {
                    !retake && QuizProgress.isFirstQuizFinished(progress) -> GCQuizListeners.loadListener?.onQuizAlreadyCompleted()
                    activity.isFinishing -> Unit
                    else -> GCQuizListeners.loadListener?.onQuizLoaded(quiz, brandResource)
                }
            }, { GCQuizListeners.loadListener?.onError(it) })
    }

    companion object {
        /**
         * Null when the app has no Good&Co API address (string gc_api_url), so no quiz can be
         * loaded.
         */
        @JvmStatic
        fun create(context: Context, accessToken: String, locale: GCLocale): GCQuizStarter? {
            val apiUrl = context.getString(R.string.gc_api_url)
            if (apiUrl.isBlank()) return null
            // The quiz screens (GCCoreBaseActivity) take their context from the library's app component.
            GCBaseApp.setAppComponent(GCQuizAppComponent(locale))
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("Authorization", "Bearer $accessToken")
                            .header(GCHttpHeaders.HEADER_LANGUAGE, locale.localeString)
                            .build()
                    )
                }
                .build()
            val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            val retrofit = Retrofit.Builder()
                .baseUrl(apiUrl)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            GoodCoProviders.instance.init(retrofit)
            return GCQuizStarter(GCQuizApiClient(retrofit))
        }

        private fun <T> body(response: Response<T>): T =
            response.body()?.takeIf { response.isSuccessful } ?: throw IllegalStateException("Good&Co API answered ${response.code()}")
    }
}
