/*
 * A single true or false answer tied to a question id.
 */
package questionnaire.answer

data class AnswerBooleanModel(
    val questionId: String,
    val answerValue: Boolean
) : Answer
