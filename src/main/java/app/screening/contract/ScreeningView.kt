package app.screening.contract

import app.base.BaseView
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import questionnaire.answer.FilledQuestionnaireModel

/**
 * Display operations for the questionnaire screen: loading state, the answers filled in so far,
 * the outcomes of loading and saving, and the question list.
 */
interface ScreeningView : BaseView {
    fun showLoading()
    val answers: FilledQuestionnaireModel
    fun hideLoading()
    fun showGenericError()
    fun onSaved()
    fun finish()
    fun showNetworkError()
    fun showEmptyState()
    fun showQuestions(questions: List<QuestionModel>)
}
