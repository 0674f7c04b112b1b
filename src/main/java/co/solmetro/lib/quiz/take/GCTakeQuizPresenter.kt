/*
 * Base presenter for a quiz screen where each question is answered on a slider and may offer
 * several wordings ("variations") that the user can cycle through. Subclasses fill questionsAll
 * and answers. updateQuestionLists then splits the questions into answered and unanswered ones by
 * matching answer questionIds to question ids. The first unanswered question is shown with
 * progress counts and the current variation's labels. Submitting sends the slider value together
 * with the current variation id, but only when connected. A saved answer makes the presenter
 * reload, and the whole position, including the variation index, survives recreation through
 * State.
 */
package co.solmetro.lib.quiz.take

import android.annotation.SuppressLint

import co.solmetro.android.arch.base.BasePresenter
import co.solmetro.android.arch.BindingOutput.State as PresenterState
import co.solmetro.android.core.api.feature.quiz.answer.QuizAnswer
import co.solmetro.android.core.api.feature.quiz.question.QuizQuestion
import co.solmetro.android.core.api.feature.quiz.question.QuizQuestionVariation
import co.solmetro.android.core.api.model.response.FitScoreUnit
import co.solmetro.lib.quiz.GCBrandResource

import lib.android.common.core.app.AccountManager
import lib.shared.core.domain.manager.AppInfoManager
import core.app.base.common.cache.LocalCacheManager
import lib.shared.core.domain.network.CheckNetworkConnectionUseCase
import lib.shared.core.tracking.TrackingManager
import lib.android.common.text.TextUtils

abstract class GCTakeQuizPresenter<INPUT : TakeQuizView, ROUTER : TakeQuizRouter>(
    checkNetworkConnectionUseCase: CheckNetworkConnectionUseCase,
    accountManager: AccountManager,
    trackingManager: TrackingManager,
    appInfoManager: AppInfoManager,
    private val localCacheManager: LocalCacheManager
) : BasePresenter<INPUT, ROUTER>(checkNetworkConnectionUseCase, accountManager, trackingManager, appInfoManager), BindingOutput {

    private var ready = true

    /**
     * Source list; the next two lists are derived from it and from answers, so call
     * updateQuestionLists after either changes.
     */
    private var questionsAll: MutableList<QuizQuestion> = mutableListOf()
    private var questionsAnswered: MutableList<QuizQuestion> = mutableListOf()
    private var questionsNotAnswered: MutableList<QuizQuestion> = mutableListOf()
    private var answers: MutableList<QuizAnswer> = mutableListOf()

    /**
     * Set only by subclasses; this class just carries it through saveState and restoreState.
     */
    private var previousQuestionId: String? = null
    private var question: QuizQuestion? = null
    /**
     * Index into the shown question's variations list; reset to 0 for a new question and wrapped
     * by advanceVariation.
     */
    private var currentVariationNumber = 0

    /**
     * Implemented by subclasses; onNextVariation calls it after switching variation.
     */
    abstract fun loadQuestion(question: QuizQuestion?)
    abstract fun submitQuestionAnswer(question: QuizQuestion?, variationId: String?, answer: Double)

    /**
     * The next question to show; null once every question has an answer.
     */
    private val firstUnansweredQuestion: QuizQuestion?
        get() = if (questionsNotAnswered.size > 0) questionsNotAnswered[0] else null

    /**
     * A question without attributes or a variations list counts as having none.
     */
    private fun countVariations(question: QuizQuestion?): Int {
        return if (question == null) {
            0
        } else question.attributes?.variations?.size ?: 0
    }

    /**
     * Ids are compared with TextUtils.areEqual; a null on either side never counts as the same, so
     * the first question shown always resets the variation index.
     */
    private fun isSameQuestion(question1: QuizQuestion?, question2: QuizQuestion?): Boolean {
        return if (question1 == null || question2 == null) {
            false
        } else TextUtils.areEqual(question1.id, question2.id)
    }

    private val currentVariation: QuizQuestionVariation?
        get() {
            if (question == null) {
                return null
            }
            return if (countVariations(question) > 0) {
                // Relies on currentVariationNumber staying below the list size, which
                // advanceVariation and showQuestion maintain.
                question!!.attributes!!.variations!![currentVariationNumber]
            } else null

        }

    // Cycles to the next variation, wrapping around to the first one
    private fun advanceVariation() {
        if (question == null) {
            return
        }

        // Returns without change when there is no variations list. With 3 variations, index 0
        // becomes 1, and index 2 wraps to 0.
        val size = question!!.attributes?.variations?.size ?: return
        if (currentVariationNumber >= size - 1) {
            currentVariationNumber = 0
        } else {
            currentVariationNumber++
        }
    }

    /**
     * Clears subscriptions instead of calling the base implementation; the annotation silences the
     * lint check for the skipped super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onViewDetached() {
        getSubscriptions().clear()
    }

    protected fun setPreviousQuestionId(previousQuestionId: String?) {
        this.previousQuestionId = previousQuestionId
    }

    protected fun getQuestionsAll(): List<QuizQuestion> {
        return questionsAll
    }

    protected fun getQuestionsAnswered(): List<QuizQuestion> {
        return questionsAnswered
    }

    private fun hasQuestionsAll(): Boolean {
        return questionsAll.isNotEmpty()
    }

    override fun saveState(): PresenterState? {
        return State(
            questionsAll = questionsAll,
            questionsAnswered = questionsAnswered,
            questionsNotAnswered = questionsNotAnswered,
            answers = answers,
            previousQuestionId = previousQuestionId,
            question = question,
            currentVariationNumberInList = currentVariationNumber
        )
    }

    protected fun getAnswers(): List<QuizAnswer> {
        return answers
    }

    /**
     * Whatever the success value, hands the cache manager to the view and reloads through
     * loadData.
     */
    override fun onAnswerSaved(success: Boolean?) {
        getView()?.setLocalCacheManager(localCacheManager)
        loadData()
    }

    // Splits all questions into answered and not yet answered ones
    protected fun updateQuestionLists() {
        questionsAnswered.clear()
        questionsNotAnswered.clear()
        for (question in questionsAll) {
            if (findAnswerForQuestion(question) == null) {
                questionsNotAnswered.add(question)
            } else {
                questionsAnswered.add(question)
            }
        }
    }

    override fun onCloseClicked() {
        getView()?.close()
        // The router is told whether every question was answered.
        router.close(isAllAnswered)
    }

    val isReady: Boolean
        get() = ready

    /**
     * True only for exactly one answer, not for one or more.
     */
    protected val isOneAnswered: Boolean
        get() = questionsAnswered.size == 1

    /**
     * An empty quiz never counts as complete. With 5 questions it becomes true once all 5 are
     * answered.
     */
    protected val isAllAnswered: Boolean
        get() = hasQuestionsAll() && questionsAnswered.size == questionsAll.size

    /**
     * The variation must advance first so that the labels and loadQuestion both see the new one.
     */
    override fun onNextVariation() {
        advanceVariation()
        applyVariationLabels()
        loadQuestion(question)
    }

    /**
     * Redisplays the next unanswered question; if none remains, showQuestion returns early and
     * nothing changes.
     */
    protected fun onFitScoreUpdated(fitScoreUnit: FitScoreUnit?) {
        val current = firstUnansweredQuestion
        showQuestion(current, questionsAll.size, questionsAnswered.size)
    }

    /**
     * Reports the answer, then passes the referer on as the message to show.
     */
    protected fun trackAnswer(questionId: String?, referer: String?, answer: String?) {
        sendAnswerEvent(questionId, answer)
        showErrorMessage(referer)
    }

    protected open fun showBrand(brand: GCBrandResource) {
        getView()?.showBrand(brand)
    }

    protected open fun showErrorMessage(message: String?) {
        getView()?.showErrorMessage(message)
    }

    protected open fun shouldSendTracking(): Boolean {
        return false
    }

    protected open fun sendAnswerEvent(questionId: String?, answer: String?) {
        // A DEFAULT theme goes to showAnswer with the question id and the tracking flag; every
        // other theme only shows its value.
        val theme = AnswerResults.from(answer)
        if (theme == AnswerResults.DEFAULT) {
            getView()?.showAnswer(questionId, theme.getValue(), shouldSendTracking())
        } else {
            getView()?.showAnswerValue(theme.getValue())
        }
    }

    private fun showQuestion(question: QuizQuestion?, count: Int, answered: Int) {
        // Returns before touching any state when the question or its attributes are null.
        question?.attributes ?: return

        if (!isSameQuestion(question, this.question)) {
            //Reset variation number if it's a new question
            currentVariationNumber = 0
        }

        this.question = question
        getView()?.prepareQuestion()
        // Only more than one variation enables cycling in the view.
        if (countVariations(this.question) > 1) {
            getView()?.onMultipleVariations()
        } else {
            getView()?.onSingleVariation()
        }
        applyVariationLabels()
        // The progress shown is one-based. With 4 questions and 1 answered, it shows 2 of 4.
        getView()?.showProgress(answered + 1, count)
        getView()?.setAnsweredCount(answered)
    }

    private fun applyVariationLabels() {
        val variation = currentVariation
        if (variation != null) {
            getView()?.showVariationLabel(variation.label)
            getView()?.showLowLabel(variation.lowLabel)
            getView()?.showHighLabel(variation.highLabel)
        }
    }

    /**
     * Linear search returning the first answer whose questionId equals the question id; answers
     * without attributes or questionId are skipped.
     */
    protected fun findAnswerForQuestion(question: QuizQuestion?): QuizAnswer? {
        if (question != null && question.attributes != null) {
            for (answer in answers) {
                if (answer.attributes != null &&
                        answer.attributes!!.questionId != null &&
                        answer.attributes!!.questionId == question.id) {
                    return answer
                }
            }
        }
        return null
    }

    fun setLoading(value: Boolean) {

    }

    /**
     * Refills the existing list instances rather than replacing them, so lists obtained earlier
     * from the getters see the restored content; states of any other type are ignored.
     */
    override fun restoreState(state: PresenterState?) {
        super.restoreState(state)

        if (state is State) {
            questionsAll.clear()
            questionsAll.addAll(state.questionsAll)
            questionsAnswered.clear()
            questionsAnswered.addAll(state.questionsAnswered)
            questionsNotAnswered.clear()
            questionsNotAnswered.addAll(state.questionsNotAnswered)
            answers.clear()
            answers.addAll(state.answers)

            previousQuestionId = state.previousQuestionId
            this.question = state.question
            currentVariationNumber = state.currentVariationNumberInList
        }
    }

    override fun submitAnswer(sliderValue: Double) {
        runIfConnected(
                {
                    // Nothing is submitted when the current question has no variations.
                    if (currentVariation != null) {
                        submitQuestionAnswer(question, currentVariation?.variationId, sliderValue)
                    }
                },
                {
                    // The second block runs without a connection and tells the view the answer was
                    // not sent.
                    getView()?.onAnswerNotSent()
                    getView()?.showNoConnection()
                })
    }

    // Presenter state kept across recreation, parcelled by GCTakeQuizPresenter$State$$Parcelable
    class State(
        var questionsAll: List<QuizQuestion>,
        var questionsAnswered: List<QuizQuestion>,
        var questionsNotAnswered: List<QuizQuestion>,
        var answers: List<QuizAnswer>,
        var previousQuestionId: String?,
        var question: QuizQuestion?,
        var currentVariationNumberInList: Int
    ) : BasePresenter.SavedState()

}
