/*
 * Declares what a take-quiz presenter calls on its screen, beyond the base arch view contract:
 * quiz header and brand, question number and progress, question text with its two answer labels,
 * the rephrase button, and slider resets.
 */
package co.solmetro.lib.quiz.take

import co.solmetro.lib.quiz.GCBrandResource
import core.app.base.common.cache.LocalCacheManager

/**
 * What a presenter can do to the take-quiz screen.
 */
interface ViewContract : co.solmetro.android.arch.ViewContract {
    fun loadQuizIcon(url: String?, placeholder: Int, shouldBeCached: Boolean)
    fun setQuizIcon(iconRes: Int)
    fun setQuizTitle(title: String?)
    fun applyBrand(brand: GCBrandResource)
    fun attachLocalCacheManager(localCacheManager: LocalCacheManager)
    fun playInitialAnimation()
    fun hideCloseButton()
    /**
     * QuizTakePresenter passes the answered count plus one as questionNumber.
     */
    fun setQuestionNumber(questionNumber: Int, questionCount: Int)
    fun setAnswersProgress(value: Int)
    fun setQuestion(question: String)
    fun setLeftAnswer(answer: String)
    fun setRightAnswer(answer: String)
    fun showRephraseButton()
    fun hideRephraseButton()
    fun resetAnswer()
    fun resetSliderButton()
    fun flipAnswer()
}
