/*
 * Contract for a view that shows one typed question model and returns its typed answer.
 */
package questionnaire

import com.stepstone.questionnaire.domain.model.form.QuestionModel
import questionnaire.answer.Answer

interface QuestionView<Q : QuestionModel, A : Answer> {
    fun setModel(model: Q)

    fun getAnswer(): A

    fun getQuestionId(): String

    /**
     * Passing false hides the error, and omitting the argument shows it.
     */
    fun showError(showError: Boolean = true)
}
