/*
 * Starts the quiz from the host activity and routes the quiz library's callbacks to one
 * QuizListener. startQuiz builds the quiz with a locale taken from the stored app language and
 * marks it as not a retake. It seeds an account preference file, registers two adapters on the
 * library's static GCQuizListeners holder, then starts the quiz with a brand resource.
 * QuizListenerAdapter turns load results into available, already-completed or error calls, and
 * ScreenListenerAdapter forwards progress events. The adapters stay in the shared static holder
 * until clearListeners nulls them or a later startQuiz replaces them.
 */
package com.stepstone.feature.goodco.presentation.wrapper

import android.app.Activity
import android.content.Context
import co.solmetro.android.commonutils.locale.GCLocale
import co.solmetro.android.core.api.model.quiz.general.Quiz
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.start.GCQuizListeners
import co.solmetro.lib.quiz.start.GCQuizLoadListener
import co.solmetro.lib.quiz.start.GCQuizScreenListener
import co.solmetro.lib.quiz.start.GCQuizStarter
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.base.util.theme.BrandTheme
import timber.log.Timber
import toothpick.InjectConstructor
import java.util.Locale
import javax.inject.Singleton

@ActivityScope
@Singleton
@InjectConstructor
class SCGoodCoWrapper(private val activity: Activity,
                      private val preferencesRepository: PreferencesRepository) {

    /**
     * If create returns null, no retake flag or preferences are set and nothing starts, yet both
     * listeners are still registered below.
     */
    fun startQuiz(accessToken: String, goodCoQuizListener: QuizListener) {
        val quiz = GCQuizStarter.create(activity, accessToken, resolveLocale())

        quiz?.let {
            it.setRetake(false)
            initAccountPreferences()
        }

        // Both adapters are assigned before start is called, so any callback the library fires
        // once started reaches this listener.
        GCQuizListeners.loadListener = QuizListenerAdapter(goodCoQuizListener)
        GCQuizListeners.screenListener = ScreenListenerAdapter(goodCoQuizListener)

        quiz?.start(activity, resolveBrandResource())
    }

    /*
    Creates the "gc_account" SharedPreferences with MODE_PRIVATE and sets "SAVED_USER" to an empty JSON object
    if it is not set yet.
     */
    private fun initAccountPreferences() {
        with(activity.applicationContext) {
            with(getSharedPreferences("gc_account", Context.MODE_PRIVATE)) {
                // The value is written only when the key is missing, so an existing saved user
                // survives repeated starts; apply commits asynchronously.
                if (!this.contains("SAVED_USER")) {
                    this.edit().putString("SAVED_USER", "{}").apply()
                }
            }
        }
    }

    /**
     * Checks STEPSTONE's flavor name first, then TOTALJOBS's, returning the matching brand when
     * either equals "caterer" and GOOD_CO when neither does.
     */
    private fun resolveBrandResource(): GCBrandResource = when (BrandTheme.STEPSTONE.flavorName) {
        "caterer" -> GCBrandResource.STEPSTONE
        else ->
            when (BrandTheme.TOTALJOBS.flavorName) {
                "caterer" -> GCBrandResource.TOTALJOBS
                else -> GCBrandResource.GOOD_CO
            }
    }

    /**
     * Compares the stored language with "de" ignoring case, so "DE" or "de" gives GERMAN while
     * "fr" or "en" falls back to ENGLISH.
     */
    private fun resolveLocale() =
            if (preferencesRepository.getLanguage().equals(Locale.GERMAN.language, ignoreCase = true)) {
                GCLocale.GERMAN
            } else {
                GCLocale.ENGLISH
            }

    fun clearListeners() {
        GCQuizListeners.screenListener = null
        GCQuizListeners.loadListener = null
    }

    class QuizListenerAdapter(private val listener: QuizListener): GCQuizLoadListener {

        override fun onQuizLoaded(quiz: Quiz?, resource: GCBrandResource?) {
            // Both values must be non-null to report an available quiz; if either is missing, the
            // listener gets onError with a null throwable.
            if (quiz != null && resource != null) {
                Timber.d("Good&Co quiz available")
                listener.onQuizAvailable(quiz, resource)
            } else {
                listener.onError(null)
                Timber.e("Good&Co quiz is null")
            }
        }

        override fun onQuizAlreadyCompleted() {
            Timber.d("Good&Co quiz already completed")
            listener.onAlreadyCompleted()
        }

        override fun onError(e: Throwable?) {
            Timber.d(e)
            listener.onError(e)
        }
    }

    class ScreenListenerAdapter(private val listener: QuizListener): GCQuizScreenListener {

        override fun onQuestionAnswered(index: Int) {
            Timber.d("Answered Good&Co quiz question $index")
            listener.onQuestionAnswered(index)
        }

        /**
         * The index is only logged, since QuizListener.onClosedAtQuestion takes no argument.
         */
        override fun onClosedAtQuestion(index: Int) {
            Timber.d("Closed Good&Co quiz at question $index")
            listener.onClosedAtQuestion()
        }

        override fun onQuizClosed() {
            Timber.d("Closed Good&Co quiz")
            listener.onQuizClosed()
        }

        override fun onQuizCompleted() {
            Timber.d("Completed Good&Co quiz")
            listener.onQuizCompleted()
        }
    }

    interface QuizListener {
        fun onQuizAvailable(quiz: Quiz, resource: GCBrandResource)

        fun onAlreadyCompleted()

        fun onQuestionAnswered(number: Int)

        fun onQuizClosed()

        fun onClosedAtQuestion()

        fun onQuizCompleted()

        fun onError(throwable: Throwable?)
    }
}
