/*
 * Declares the UI operations a view implements for the forgotten-password flow, on top of BaseView
 * and ListingCallbacks; it holds no state or logic itself. Its calls set widget state (loading,
 * submit, retry, button enablement), navigate to other screens that each take a ListingModel, or
 * show dialogs, snackbars and messages.
 */
package app.account.view

import android.app.Activity
import app.base.BaseView
import app.callback3.Callback
import listeners3.ListingCallbacks
import app.listing2.ListingModel
import app.listing2.ApplicantProfile
import app.listing2.SalaryDetailsModel
import app.util3.JobAlertCreationMode

/**
 * View contract driven by the [ForgottenPasswordPresenter].
 */
interface ForgottenPasswordView: BaseView, ListingCallbacks {

    fun showTitle(title: Int)
    fun showEmailPrompt(
        content: String,
        callback: Callback?,
        evaluateJavascriptDisabled: Boolean
    )

    fun showSnackbar(error: JobAlertCreationMode)

    /**
     * Both the Activity and the email address may be null, so callers must handle a missing host
     * or a missing address.
     */
    fun provideActivity(): Activity?
    fun getEmailAddress(): String?
    fun showProgress()
    fun showRegisterScreen(listing: ListingModel)

    fun showTerms(listing: ListingModel)

    fun showResetLink(listing: ListingModel)

    fun showHelpScreen(listing: ListingModel)
    fun onScreenResumed()

    fun showHeader(header: SalaryDetailsModel)

    fun showEmailSentDialog(recruiterContact: ApplicantProfile)

    fun finishScreen()
    fun setButtonEnabled(isEnabled: Boolean)
    fun clearEmailField()
    fun goBack()
    fun showSuccessMessage()

    fun setLoading(isLoading: Boolean)

    fun setSubmitEnabled(isEnabled: Boolean)

    fun setRetryVisible(isVisible: Boolean)
    fun showKeyboard()
    fun hideError()
    fun showDialogMessage(
        listingLocalId: String,
        listingServerId: String
    )
    fun resetForm()
    fun showLoginScreen(listing: ListingModel)

    fun showFooter(salaryDetails: SalaryDetailsModel, invalidPromoPrice: Boolean)
}
