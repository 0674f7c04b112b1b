package app.questionnaire.view

import app.listing2.ApplyStatusModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import jobapplication.JobApplicationSuccessfulModel

/**
 * Screen contract for questionnaire states: questions, empty, error, answer and progress.
 */
interface QuestionnaireView {
    fun showQuestions(questions: List<QuestionModel>)
    fun showEmptyState()
    fun showError(status: ApplyStatusModel)
    fun showQuestionAnswer(jobApplicationModel: JobApplicationSuccessfulModel)
    fun showProgress(status: ApplyStatusModel)
}
