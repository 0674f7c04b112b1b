package com.stepstone.feature.apply.presentation.bottomsheet.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.applyresources.ApplyIds
import app.di3.ScopeManager
import app.listing.ids.ListingLayoutIds
import app.listing2.ApplyStatusModel
import app.permission.PermissionMessageListener
import app.permission.PermissionModel
import app.permission.PermissionRequestListener
import app.questionnaire.view.QuestionnaireView
import app.strings.StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.extension.extraNotNull
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.permissions.presentation.SystemPermissionsInteractionDelegate
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplySharedViewModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import jobapplication.JobApplicationSuccessfulModel
import profile.ProfileDocumentDetailsView
import profile.ProfilePhotoView
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * The apply screen a listing's apply button opens when harmonised apply is off. It hosts the apply
 * forms' navigation graph (preparing, loading, native, screening questions, web, error) for one
 * listing, tracks the sheet through the apply presenter and hands the listing's apply status back to
 * the listing as the activity result.
 */
class ApplyActivity(
    private val permissionsDelegate: SystemPermissionsInteractionDelegate
) : SCActivity(),
    QuestionnaireView,
    ProfileDocumentDetailsView,
    PermissionMessageListener,
    SystemPermissionsInteractionDelegate by permissionsDelegate {

    /** The platform creates activities through a no-argument constructor. */
    constructor() : this(ScopeManager.getFromBaseScope(SCSystemPermissionsInteractionDelegateImpl::class.java))

    private val presenter: ProfilePhotoView by EagerDelegateProvider(ProfilePhotoView::class.java)
    private val applyFormsNavigator: ApplyFormsNavigator by EagerDelegateProvider(ApplyFormsNavigator::class.java)

    private val applyTypeDetails: SCApplyTypeDetails by extraNotNull(EXTRA_APPLY_TYPE_DETAILS)
    private val screeningQuestionsAvailable: Boolean by lazy { intent.getBooleanExtra(EXTRA_SCREENING_QUESTIONS_AVAILABLE, false) }
    private val applyOpenType: Int by lazy { intent.getIntExtra(EXTRA_APPLY_OPEN_TYPE, 0) }

    /** Activity scoped, so every apply form reads the same apply details from it. */
    private val sharedViewModel: ApplySharedViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[ApplySharedViewModel::class.java]
    }

    private var graphSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel.applyTypeDetails = applyTypeDetails
        setContentView(ListingLayoutIds.activity_legacy_apply)
        // A recreated activity gets its graph and back stack back from the nav host's saved state.
        graphSet = savedInstanceState != null
        permissionsDelegate.attachView(this)
        presenter.attachView(this)
        // Follows the applied jobs, so a status changed elsewhere while the sheet is open shows up.
        presenter.showSubtitle(applyTypeDetails.getListing().serverId)
        sharedViewModel.state.observe(this) { state ->
            when (state) {
                // The header's back arrow: the forms close through the preparing state.
                ApplySharedViewModel.SharedState.Loading -> applyFormsNavigator.navigateToPreparingAndClose()
                // The application status was withdrawn from the header's menu.
                ApplySharedViewModel.SharedState.Done -> finishAfterTransitionBase()
                else -> Unit
            }
        }
    }

    /** The nav host's controller exists once its view does, which is by the first onStart. */
    override fun onStart() {
        super.onStart()
        if (!graphSet) {
            graphSet = true
            applyFormsNavigator.navigateToApply(screeningQuestionsAvailable)
        }
    }

    override fun onDestroy() {
        presenter.removeItem(applyTypeDetails.getListing())
        presenter.detachView()
        permissionsDelegate.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** Ends the activity with the shared element return transition, bypassing the forms. */
    fun finishAfterTransitionBase() {
        super.finishAfterTransition()
    }

    /** Leaving runs through the forms' preparing state, which finishes the activity itself. */
    override fun finishAfterTransition() {
        applyFormsNavigator.navigateToPreparingAndClose()
    }

    override fun showQuestions(questions: List<QuestionModel>) {
        applyFormsNavigator.navigateToQuestions(questions)
    }

    /**
     * A form's sheet is on screen: its page view (and once, the apply open) is tracked. A web form's
     * application goes on on the employer's page, so the listing's status turns pending, which the
     * form's "mark as applied" then finishes.
     */
    override fun showEmptyState() {
        val listing = applyTypeDetails.getListing()
        presenter.showItem(listing, applyOpenType)
        if (applyTypeDetails is SCWebApplyTypeDetails) presenter.showPhoto(listing.serverId, listing.applyStatus)
    }

    override fun onContentLaidOut() {
        showEmptyState()
    }

    /** The application went out through a web form. */
    override fun showProgress(status: ApplyStatusModel) {
        onApplied(status)
    }

    /** The application was sent and the completion screen opens next. */
    override fun showError(status: ApplyStatusModel) {
        onApplied(status)
    }

    override fun onApplyStatusChanged(status: ApplyStatusModel?) {
        val listing = applyTypeDetails.getListing()
        // Without a status the listing's own is looked up again (native, internal and ATSI only).
        if (status != null) onApplied(status) else listing.applyType?.let { presenter.showPhotoError(listing.serverId, it) }
    }

    /** An ATS-integrated application continues on the employer's form. */
    override fun onApplicationSent(jobApplicationModel: JobApplicationSuccessfulModel) {
        jobApplicationModel.redirectUrl?.let { applyFormsNavigator.navigateToAts(it, jobApplicationModel.id) }
    }

    /** The listing's status was saved as pending: the forms see it, and the listing gets it back. */
    override fun showDocumentAdded(model: ApplyStatusModel) {
        applyTypeDetails.getListing().applyStatus = model
        setApplyResult(model)
    }

    override fun showDocumentDetails(model: ApplyStatusModel) {
        setApplyResult(model)
    }

    /** A web form asks for a storage permission before its file chooser opens. */
    override fun showMessage(message: String) {
        permissionsDelegate.submitPermissionRequest(
            PermissionModel(listOf(message), FILE_CHOOSER_REQUEST_CODE, StringIds.generic_grant_permission_files_message)
        )
    }

    /** A granted permission goes back to the form on screen, which asked for it. */
    override fun requestPermissions(permissionModel: PermissionModel) {
        currentForm()?.requestPermissions(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        currentForm()?.onPermissionDenied(permissionModel)
    }

    private fun currentForm(): PermissionRequestListener? =
        supportFragmentManager.findFragmentById(ApplyIds.applyNavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment as? PermissionRequestListener

    private fun onApplied(status: ApplyStatusModel) {
        presenter.showPhoto(applyTypeDetails.getListing().serverId, status)
        presenter.showCompleted()
        setApplyResult(status)
    }

    private fun setApplyResult(status: ApplyStatusModel) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_APPLY_STATUS, status))
    }

    companion object {
        private const val EXTRA_APPLY_TYPE_DETAILS = "applyTypeDetails"
        private const val EXTRA_SCREENING_QUESTIONS_AVAILABLE = "screeningQuestionsAvailable"
        private const val EXTRA_APPLY_OPEN_TYPE = "applyOpenType"
        private const val EXTRA_APPLY_STATUS = "applyStatus"
        private const val FILE_CHOOSER_REQUEST_CODE = 15

        fun newInstance(
            context: Context,
            applyTypeDetails: SCApplyTypeDetails,
            screeningQuestionsAvailable: Boolean,
            applyOpenType: Int
        ): Intent = Intent(context, ApplyActivity::class.java)
            .putExtra(EXTRA_APPLY_TYPE_DETAILS, applyTypeDetails)
            .putExtra(EXTRA_SCREENING_QUESTIONS_AVAILABLE, screeningQuestionsAvailable)
            .putExtra(EXTRA_APPLY_OPEN_TYPE, applyOpenType)
    }
}
