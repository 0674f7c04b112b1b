package co.solmetro.lib.quiz.start

import co.solmetro.android.core.api.client.IGCQuizApiClient
import co.solmetro.android.core.api.client.impl.GCQuizApiClient
import co.solmetro.lib.quiz.take.self.QuizTakePresenter
import core.app.base.common.cache.LocalCacheManager
import retrofit2.Retrofit

/**
 * The quiz library's single provider of presenters for its screens. The library's entry point
 * hands it the GC API Retrofit through init before any quiz screen opens.
 */
class GoodCoProviders private constructor() {

    private var quizApiClient: IGCQuizApiClient? = null

    /** One icon cache for all quiz screens, so icons survive from one quiz to the next. */
    private val localCacheManager = LocalCacheManager()

    val quizHolder = QuizHolder()

    fun init(retrofit: Retrofit) {
        quizApiClient = GCQuizApiClient(retrofit)
    }

    inner class QuizHolder {
        /** A new presenter for each take-quiz screen. */
        val quizPresenter: QuizTakePresenter
            get() = QuizTakePresenter(
                checkNotNull(quizApiClient) { "GoodCoProviders.init was not called" },
                localCacheManager
            )
    }

    companion object {
        @JvmStatic
        val instance: GoodCoProviders by lazy { GoodCoProviders() }
    }
}
