/*
 * View contract for the profile form. It covers loading, empty, offline and retry states;
 * documents and questionnaire steps; user info binding with email and name errors; save and
 * completion feedback; dialogs; and opening and closing rows by ProfileRowType.
 */
package profile

import app.base.BaseView
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import jobapplication.JobApplicationModel
import jobapplication.SCJobApplicationSuccessfulModel
import app.listing2.ApplyStatusModel
import app.listing2.UserInfoModel

interface ProfileFormView : BaseView {
    fun setLoading(isLoading: Boolean)

    fun showFormItem(item: SCJobApplicationSuccessfulModel)

    fun showEmptyState()

    fun showDocument(status: ApplyStatusModel?, docName: String, path: String?)

    fun showQuestions(form: JobApplicationModel, questionModels: List<QuestionModel>)

    fun showStep(position: Int)

    fun navigateBack()

    fun showOffline()

    fun showRetry()

    fun bindUserInfo(userInfo: UserInfoModel)

    fun showEmailError(errorMessage: String)

    /**
     * Unlike showEmailError, this method accepts a null message.
     */
    fun showNameError(errorMessage: String?)

    fun hideProgress()

    fun showSaveSuccess()

    fun showProfileComplete()

    fun clearForm()

    fun showDialog(title: String, body: String?)

    fun showHeader(title: String)

    fun onPermissionDenied()

    fun openRow(type: ProfileRowType)

    fun closeRow(type: ProfileRowType)
}
