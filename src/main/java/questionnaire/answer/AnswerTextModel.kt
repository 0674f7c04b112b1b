/*
 * A text answer for a question, which defaults to an empty string rather than null.
 */
package questionnaire.answer

data class AnswerTextModel(
    val questionId: String,
    val answerValue: String = ""
) : Answer
