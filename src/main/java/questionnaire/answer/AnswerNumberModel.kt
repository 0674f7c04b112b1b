/*
 * A nullable integer answer tied to a question id.
 */
package questionnaire.answer

data class AnswerNumberModel(
    val questionId: String,
    val answerValue: Int?
) : Answer
