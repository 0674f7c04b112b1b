/*
 * Optional questions always pass; required ones need at least one true value, so an empty list
 * fails.
 */
package questionnaire.answer

internal fun AnswerBooleansModel.isAnyTrueIfRequired(isRequired: Boolean): Boolean {
    return if (isRequired) {
        answerValue.any { it }
    } else {
        true
    }
}
