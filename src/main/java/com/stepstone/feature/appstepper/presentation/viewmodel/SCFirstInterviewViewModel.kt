/*
 * Drives the first-interview step sheet. User actions are tracked, turned into status updates or
 * archive requests through use cases, and reported to the view as FirstInterviewAction values on
 * actionData. stateData holds an InterviewState that is built when the apply type changes, and
 * confirmArchive only sets a flag on that existing state. currentApplyStatus must hold a status
 * with an id before onApplied or onArchiveConfirmed runs, because both unwrap the id with !!.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.model.ArchiveStatusParams
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository
import com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase
import com.stepstone.feature.appstepper.domain.model.AppStepperStateParams
import com.stepstone.feature.appstepper.presentation.viewmodel.state.InterviewState

import toothpick.InjectConstructor

@InjectConstructor
class SCFirstInterviewViewModel(
        private val appStepperStateUpdateUseCase: SCAppStepperStateUpdateUseCase,
        private val appStepperChangeApplicationArchivedStatusUseCase: SCAppStepperChangeApplicationArchivedStatusUseCase,
        private val appStepperEventTrackingRepository: AppStepperEventTrackingRepository,
        getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase)
    : BaseInterviewViewModel(getUpdatedApplyStatusUseCase) {

    private val stateData = MutableLiveData<InterviewState>()
    val actionData = MutableLiveData<FirstInterviewAction>()

    /**
     * The lazy delegates expose the same MutableLiveData instances as read-only LiveData.
     */
    val state: LiveData<InterviewState> by lazy { stateData }
    val actions: LiveData<FirstInterviewAction> by lazy { actionData }

    enum class FirstInterviewAction {
        DISMISS,
        SHOW_ARCHIVE_CONFIRMATION,
        SHOW_STEP_BACK_CONFIRMATION
    }

    /**
     * Only a null status dismisses the sheet; any non-null status is ignored here.
     */
    override fun onApplyStatusChanged(applyStatus: ApplyStatus?) {
        when (applyStatus) {
            null -> actionData.value = FirstInterviewAction.DISMISS
        }
    }

    public override fun onApplied() {
        appStepperEventTrackingRepository.trackApplied()

        val applyStatusId = currentApplyStatus().id!!
        // Moves the application to APPLIED, then dismisses right away.
        updateApplyStatus(applyStatusId, "APPLIED")
        actionData.value = FirstInterviewAction.DISMISS
    }

    public override fun onCancelClicked() {
        appStepperEventTrackingRepository.trackDismissed()
        actionData.value = FirstInterviewAction.DISMISS
    }

    public override fun onArchiveConfirmed() {
        appStepperEventTrackingRepository.trackArchiveConfirmed()

        // The true flag sets the archived status of the current application.
        val params = ArchiveStatusParams(currentApplyStatus().id!!, true)
        appStepperChangeApplicationArchivedStatusUseCase.execute(params = params)
        actionData.value = FirstInterviewAction.DISMISS
    }

    public override fun onSecondaryClicked() {
        appStepperEventTrackingRepository.trackArchiveClicked()
        // Archiving takes two steps: this shows the confirmation, and onArchiveConfirmed does the
        // archiving.
        actionData.value = FirstInterviewAction.SHOW_ARCHIVE_CONFIRMATION
    }

    public override fun onStepBackClicked() {
        actionData.value = FirstInterviewAction.SHOW_STEP_BACK_CONFIRMATION
    }

    public override fun bindApplyStatus(applyStatusModel: ApplyStatus) {
        super.bindApplyStatus(applyStatusModel)
        // LiveData keeps its last value, so clearing it stops a stale DISMISS from being delivered
        // again to an observer that attaches after a new status is bound. Observers must therefore
        // accept null.
        actionData.value = null
    }

    public override fun onApplyTypeChanged(applyType: ApplyType) {
        appStepperEventTrackingRepository.trackApplyTypeChanged()
        // A fresh state in mode 0 replaces any earlier one, which drops a visible archive
        // confirmation set by confirmArchive.
        stateData.value = InterviewState(configurationMode = 0, applyStatusModel = currentApplyStatus())
    }

    fun confirmArchive() {
        // Does nothing until some state has been set, because copy is called only on a non-null
        // value.
        stateData.value = stateData.value?.copy(isArchiveConfirmationVisible = true)
    }

    private fun updateApplyStatus(applyStatusId: Int, status: String) {
        val params = AppStepperStateParams(applyStatusId, status)
        appStepperStateUpdateUseCase.execute(params = params)
    }
}
