/*
 * Drives QuizTakePresenter against a reflection proxy of the quiz API and a fake screen that
 * records what it is shown: question numbers, questions, errors and completion. The proxy serves
 * three questions, one earlier answer to q1, and for each submitted answer the next status code
 * from a list the test supplies. Before each test the Rx io and main-thread schedulers are swapped
 * for trampoline so every call runs synchronously, and they are reset afterwards. take wires the
 * presenter in a fixed order (start the quiz, set first-quiz mode, attach, onAttach), then sends
 * the answers and returns the screen's recording.
 */
package co.solmetro.lib.quiz.take.self

import android.app.Application
import co.solmetro.android.arch.base.GCBaseViewFragment
import co.solmetro.android.core.api.IGCQuizApi
import co.solmetro.android.core.api.model.quiz.general.Quiz
import co.solmetro.android.core.api.model.quiz.general.QuizAttributes
import co.solmetro.android.core.api.model.response.Archetype
import co.solmetro.android.tracking.model.GCScreen
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.start.StringRes
import co.solmetro.lib.quiz.take.QuizTakeContract
import co.solmetro.lib.quiz.take.ViewContract
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import core.app.base.common.cache.LocalCacheManager
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import java.lang.reflect.Proxy

/**
 * The quiz's next-question rule: the first question without an earlier answer is asked (a retake asks them all),
 * each accepted answer moves on, the last one completes the first quiz, and a refused answer keeps the question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizTakePresenterTest {

    /** The take-quiz screen and its host's navigation, recording what the presenter shows. */
    class Screen : GCBaseViewFragment<QuizTakeContract>(), ViewContract, QuizTakeView {
        /**
         * Holds the entries in call order; take returns this list as the test's result.
         */
        val shown = mutableListOf<String>()
        override fun getLayoutRes() = 0
        override fun showLoading() {}
        override fun hideLoading() {}
        /**
         * The connection-problem message is recorded as "error"; any other message is recorded
         * with its id, so an unexpected message shows up in a failed assertion.
         */
        override fun showError(messageId: Int) { shown += if (messageId == StringRes.good_co_problems_with_connection) "error" else "message $messageId" }
        /**
         * Recorded as, for example, "2/3" for the second of three questions.
         */
        override fun setQuestionNumber(questionNumber: Int, questionCount: Int) { shown += "$questionNumber/$questionCount" }
        override fun setQuestion(question: String) { shown += question }
        /**
         * Recorded with the quiz id and the last question id, for example "complete quiz-1 after
         * q3".
         */
        override fun navigateOnFirstQuizComplete(likeOrDislike: String?, quizId: String?, questionId: String?, screen: GCScreen?) {
            shown += "complete $quizId after $questionId"
        }
        /**
         * The remaining view calls do nothing, so only numbering, question text, errors and
         * first-quiz completion reach the recording.
         */
        override fun loadQuizIcon(url: String?, placeholder: Int, shouldBeCached: Boolean) {}
        override fun setQuizIcon(iconRes: Int) {}
        override fun setQuizTitle(title: String?) {}
        override fun applyBrand(brand: GCBrandResource) {}
        override fun attachLocalCacheManager(localCacheManager: LocalCacheManager) {}
        override fun playInitialAnimation() {}
        override fun hideCloseButton() {}
        override fun setAnswersProgress(value: Int) {}
        override fun setLeftAnswer(answer: String) {}
        override fun setRightAnswer(answer: String) {}
        override fun showRephraseButton() {}
        override fun hideRephraseButton() {}
        override fun resetAnswer() {}
        override fun resetSliderButton() {}
        override fun flipAnswer() {}
        override fun navigateOnCloseScreen(success: Boolean) {}
        override fun navigateOnNotEnoughKarma(reason: String?) {}
        override fun navigateOnQuizResult(quizId: String?, influencerProfileId: String?, screenName: String?, archetypes: List<Archetype>?) {}
        override fun navigateOnNextQuiz(likeOrDislike: String?, quizId: Quiz?) {}
    }

    private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    /**
     * The quiz id "quiz-1" here is the one the expected completion line names.
     */
    private val quiz = Quiz("quiz-1", "user_quizzes", QuizAttributes("gc", "core", "quiz_001", "Work style", null, 0, null, null, false, null))
    /**
     * Three questions, q1 to q3, each with one variation whose label "Question qN" is what
     * setQuestion records.
     */
    private val questions = """{"data":[${listOf("q1", "q2", "q3").joinToString(",") {
        """{"id":"$it","type":"questions","attributes":{"variations":[{"variation_id":"$it-v","label":"Question $it","low_label":"no","high_label":"yes"}]}}"""
    }}]}"""
    /**
     * One earlier answer, to q1, so a take that is not a retake starts at q2.
     */
    private val answeredQ1 = """{"data":[{"id":"a1","type":"user_question_answers","attributes":{"question_id":"q1","rater_id":"gc-1","value":50}}]}"""

    @Before
    fun setUp() {
        // Trampoline runs each task at once on the calling thread, so every presenter call has
        // finished before take returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting keeps the scheduler overrides from leaking into other tests in the same
        // process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** The Good&Co quiz API answering the questions, the earlier answers, and each answer with the next status code. */
    private fun api(answerCodes: MutableList<Int>): IGCQuizApi =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGCQuizApi::class.java)) { _, method, _ ->
            val bodyType by lazy {
                // The API methods return an Observable of a Response of the body type; the two
                // unwraps pull out that body class, which Jackson parses into. It is lazy, so it
                // is computed only in a branch that uses it.
                val returned = (method.genericReturnType as java.lang.reflect.ParameterizedType).actualTypeArguments[0]
                (returned as java.lang.reflect.ParameterizedType).actualTypeArguments[0] as Class<*>
            }
            // Each answer consumes one status code from answerCodes, so the list must hold a code
            // for every answer sent, or removeAt throws. A code below 300 gives a success with an
            // empty body; any other code gives an error response.
            val response: Response<*> = when (method.name) {
                "getQuizQuestions" -> Response.success(mapper.readValue(questions, bodyType))
                "getQuizAnswers" -> Response.success(mapper.readValue(answeredQ1, bodyType))
                "answerQuizObservable" -> answerCodes.removeAt(0).let { code ->
                    if (code < 300) Response.success(mapper.readValue("{}", bodyType))
                    else Response.error<Any>(code, """{"error":"refused"}""".toResponseBody())
                }
                else -> throw UnsupportedOperationException(method.name)
            }
            // Each call emits its single response and completes.
            Observable.just(response)
        } as IGCQuizApi

    /**
     * Each call gets a fresh screen and presenter, so recordings from separate takes never mix.
     */
    private fun take(retake: Boolean, answerCodes: MutableList<Int>, answers: Int): List<String> {
        val screen = Screen()
        QuizTakePresenter(api(answerCodes), LocalCacheManager()).apply {
            // retake decides whether earlier answers count: false skips the answered q1, true
            // starts again at q1.
            startQuiz(quiz, retake, GCScreen.QUIZ_QUESTION)
            setFirstQuizMode(true)
            attach(screen, screen)
            onAttach(true)
            // Every answer is the same value, 70f, so only the status code decides what happens to
            // it.
            repeat(answers) { onAnswerSelected(70f) }
        }
        return screen.shown
    }

    @Test
    fun answeredQuestionsAreSkippedAndTheLastAnswerCompletesTheQuiz() {
        // Not a retake: the quiz starts at 2/3 because q1 was already answered, two accepted
        // answers move it to q3, and the first quiz completes after q3.
        assertEquals(listOf("2/3", "Question q2", "3/3", "Question q3", "complete quiz-1 after q3"),
            take(false, mutableListOf(201, 201), 2))
        // A retake with one answer starts at 1/3, moves to q2 and does not complete.
        assertEquals(listOf("1/3", "Question q1", "2/3", "Question q2"), take(true, mutableListOf(201), 1))
    }

    @Test
    fun refusedAnswerKeepsTheQuestion() {
        // The refused 422 answer records "error" without moving on; the second answer, accepted
        // with 201, is the one that advances to 3/3.
        assertEquals(listOf("2/3", "Question q2", "error", "3/3", "Question q3"), take(false, mutableListOf(422, 201), 2))
    }
}
