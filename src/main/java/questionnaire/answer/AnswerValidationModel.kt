/*
 * Validation rules for one question; the defaults make it optional with no practical length limit.
 */
package questionnaire.answer

data class AnswerValidationModel(
    val questionId: String,
    val isRequired: Boolean = false,
    val maxLength: Int = Integer.MAX_VALUE
)
