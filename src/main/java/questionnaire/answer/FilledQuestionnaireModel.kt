/*
 * Collects a questionnaire's answers grouped by kind, with one list per answer model type and each
 * list empty by default.
 */
package questionnaire.answer

data class FilledQuestionnaireModel(
    val answersWithId: List<AnswerIdValueModel> = arrayListOf(),
    val answersWithText: List<AnswerTextModel> = arrayListOf(),
    val answersWithBoolean: List<AnswerBooleanModel> = arrayListOf(),
    val answerWithNumber: List<AnswerNumberModel> = arrayListOf(),
    val answersWithBooleans: List<AnswerBooleansModel> = arrayListOf()
)
