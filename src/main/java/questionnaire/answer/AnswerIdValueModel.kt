/*
 * An answer holding a nullable chosen id plus a mutable, nullable sublist answer id.
 */
package questionnaire.answer

data class AnswerIdValueModel(
    val questionId: String,
    val answerId: Int?,
    var sublistAnswerId: Int? = null
) : Answer
