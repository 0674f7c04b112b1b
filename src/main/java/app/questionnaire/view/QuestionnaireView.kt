package app.questionnaire.view

import app.listing2.ApplyStatusModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import jobapplication.JobApplicationSuccessfulModel

/**
 * The apply screen as its forms see it: questions, empty, error, sent application, progress, the
 * listing's changed apply status and the form's content being laid out.
 */
interface QuestionnaireView {
    fun showQuestions(questions: List<QuestionModel>)
    fun showEmptyState()
    fun showError(status: ApplyStatusModel)
    fun onApplicationSent(jobApplicationModel: JobApplicationSuccessfulModel)
    fun showProgress(status: ApplyStatusModel)
    fun onApplyStatusChanged(status: ApplyStatusModel?)
    fun onContentLaidOut()
}
