package app.screening.contract

import app.base.BaseView
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import questionnaire.answer.FilledQuestionnaireModel

/**
 * Display operations for the screening screen: loading state, next-button visibility, error
 * messages and the question list.
 */
interface ScreeningView : BaseView {
    fun showLoading()
    fun getAnswers(): FilledQuestionnaireModel
    fun showValidationError()
    fun hideLoading()
    fun showNextButton()
    fun hideNextButton()
    fun finish()
    fun showAnswerError()
    fun showQuestions(questions: List<QuestionModel>)
}
