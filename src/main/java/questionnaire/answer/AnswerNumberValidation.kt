/*
 * Compares the length of the number's text against maxLength, so -123 counts as 4 characters; a
 * null answer fails only if required.
 */
package questionnaire.answer

internal fun AnswerNumberModel.isWithinMaxLength(isRequired: Boolean, maxLength: Int) = when {
    isRequired && answerValue == null -> false
    (answerValue?.toString()?.length ?: 0) <= maxLength -> true
    else -> false
}
