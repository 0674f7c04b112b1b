/*
 * Required answers fail when blank or only whitespace, and any answer fails when longer than
 * maxLength.
 */
package questionnaire.answer

internal fun AnswerTextModel.isWithinMaxLength(isRequired: Boolean, maxLength: Int) = when {
    isRequired && answerValue.isBlank() -> false
    answerValue.length <= maxLength -> true
    else -> false
}
