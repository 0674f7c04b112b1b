/*
 * Optional questions always pass; required ones pass only when an answer id is set.
 */
package questionnaire.answer

internal fun AnswerIdValueModel.isAnsweredIfRequired(isRequired: Boolean): Boolean {
    return if (isRequired) {
        answerId != null
    } else {
        true
    }
}
