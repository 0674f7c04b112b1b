/*
 * A list of true or false answers tied to one question id.
 */
package questionnaire.answer

data class AnswerBooleansModel(
    val questionId: String,
    val answerValue: List<Boolean>
) : Answer
