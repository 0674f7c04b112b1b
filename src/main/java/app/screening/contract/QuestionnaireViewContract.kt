package app.screening.contract

import app.base.ScreenView
import questionnaire.answer.FilledQuestionnaireModel

/**
 * Ties the screen to a ScreeningView. It loads the form, checks and saves the filled answers and
 * lists the ids of the questions whose answers are invalid.
 */
interface QuestionnaireViewContract : ScreenView<ScreeningView> {
    fun loadForm()
    fun isValid(answers: FilledQuestionnaireModel): Boolean
    fun getValidationErrors(answers: FilledQuestionnaireModel): List<String>
    fun saveAnswers()
    fun release()
}
