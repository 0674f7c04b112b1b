package app.screening.contract

import app.base.ScreenView
import questionnaire.answer.FilledQuestionnaireModel

/**
 * Ties the screen to a ScreeningView. It checks and maps filled answers and has start and stop
 * lifecycle hooks.
 */
interface QuestionnaireViewContract : ScreenView<ScreeningView> {
    fun isAnswerValid(answers: FilledQuestionnaireModel): Boolean
    fun mapAnswersToTexts(answers: FilledQuestionnaireModel): List<String>
    fun onStart()
    fun onStop()
}
