package co.solmetro.lib.quiz.start

import co.solmetro.android.core.api.client.IGCQuizApiClient
import co.solmetro.android.core.api.client.impl.GCQuizApiClient
import co.solmetro.android.core.api.feature.user.profile.GCUserApiClient
import co.solmetro.lib.quiz.complete.usercard.UserCardFirstQuizPresenter
import co.solmetro.lib.quiz.start.strengthscard.FirstQuizCompletePresenter
import co.solmetro.lib.quiz.start.strengthscard.details.ArchetypeDetailsPresenter
import co.solmetro.lib.quiz.take.self.QuizTakePresenter
import core.app.base.common.cache.LocalCacheManager
import retrofit2.Retrofit

/**
 * The quiz library's single provider of presenters for its screens. The library's entry point
 * hands it the GC API Retrofit through init before any quiz screen opens.
 */
class GoodCoProviders private constructor() {

    private var quizApiClient: IGCQuizApiClient? = null
    private var retrofit: Retrofit? = null

    /** One icon cache for all quiz screens, so icons survive from one quiz to the next. */
    private val localCacheManager = LocalCacheManager()

    val quizHolder = QuizHolder()

    val presenterFactory = PresenterFactory()

    fun init(retrofit: Retrofit) {
        quizApiClient = GCQuizApiClient(retrofit)
        this.retrofit = retrofit
    }

    inner class QuizHolder {
        /** A new presenter for each take-quiz screen. */
        val quizPresenter: QuizTakePresenter
            get() = QuizTakePresenter(
                checkNotNull(quizApiClient) { "GoodCoProviders.init was not called" },
                localCacheManager
            )
    }

    /** New presenters for each first-quiz completion and archetype details screen. */
    inner class PresenterFactory {
        val firstQuizCompletePresenter: FirstQuizCompletePresenter
            get() = FirstQuizCompletePresenter(checkNotNull(quizApiClient) { "GoodCoProviders.init was not called" })

        val userCardQuizPresenter: UserCardFirstQuizPresenter
            get() = UserCardFirstQuizPresenter(GCUserApiClient(checkNotNull(retrofit) { "GoodCoProviders.init was not called" }))

        val archetypeDetailsPresenter: ArchetypeDetailsPresenter
            get() = ArchetypeDetailsPresenter()
    }

    companion object {
        @JvmStatic
        val instance: GoodCoProviders by lazy { GoodCoProviders() }
    }
}
