/*
 * Drives the sheet for later interview rounds, where the user lists, edits or deletes interviews,
 * finishes the round or steps back. Each incoming apply status is stored and then, depending on
 * its interviews and status, either republished to the view or used to revert the application and
 * close. User actions are tracked first and then passed to use cases. ViewAction values on
 * actionData tell the view to close, show the step-back dialog or redraw the list. Most actions
 * read currentApplyStatus and unwrap its id with !!, so they need a bound status that has an id.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.base.domain.model.Interview
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository
import com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase
import com.stepstone.feature.appstepper.domain.interactor.SCMarkAllInterviewsAsDeletedAndStepBackUseCase
import com.stepstone.feature.appstepper.domain.interactor.SCMarkInterviewAsDeletedUseCase
import com.stepstone.feature.appstepper.domain.model.AppStepperStateParams
import com.stepstone.feature.appstepper.presentation.viewmodel.state.InterviewState

import toothpick.InjectConstructor

@InjectConstructor
class SCInterviewSubsequentViewModel(
        private val appStepperStateUpdateUseCase: SCAppStepperStateUpdateUseCase,
        private val appStepperEventTrackingRepository: AppStepperEventTrackingRepository,
        private val markAllInterviewsAsDeletedAndStepBackUseCase: SCMarkAllInterviewsAsDeletedAndStepBackUseCase,
        private val markInterviewsAsDeletedUseCase: SCMarkInterviewAsDeletedUseCase,
        getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase)
    : BaseInterviewViewModel(getUpdatedApplyStatusUseCase) {

    private val stateData = MutableLiveData<InterviewState>()
    val actionData = MutableLiveData<ViewAction>()

    val state: LiveData<InterviewState> by lazy { stateData }
    val actions: LiveData<ViewAction> by lazy { actionData }

    private fun markInterviewDeleted(interviewId: Int) {
        // Pairs the interview id with the current application's id, and throws if that application
        // has no id.
        val params = SCMarkInterviewAsDeletedUseCase.MarkInterviewAsDeletedParams(interviewId, currentApplyStatus().id!!)
        markInterviewsAsDeletedUseCase.execute(params = params)
    }

    override fun onApplyStatusChanged(applyStatus: ApplyStatus?) {
        // A null status closes the screen before anything is stored.
        if (applyStatus == null) {
            actionData.value = ViewAction.Close
            return
        }

        updateApplyStatusModel(applyStatus)

        // Example: after the last interview is deleted, an update arrives with an empty list and
        // some other status, so the status is set back to SPOKEN_TO_RECRUITER and the screen
        // closes. An empty list that is already at SPOKEN_TO_RECRUITER changes nothing.
        when {
            applyStatus.interviews.isNotEmpty() -> actionData.value = ViewAction.ApplyStatusChanged(applyStatus)
            applyStatus.status != "SPOKEN_TO_RECRUITER" -> {
                updateApplyStatus(applyStatus.id!!, "SPOKEN_TO_RECRUITER")
                closeScreen()
            }
        }
    }

    public override fun onApplied() {
        appStepperEventTrackingRepository.trackDeleteAllClicked()
        // Removes all interviews and steps the application back in one use-case call, then closes
        // the screen.
        markAllInterviewsAsDeletedAndStepBackUseCase.execute(params = currentApplyStatus().id)
        closeScreen()
    }

    public override fun onSecondaryClicked() {
        appStepperEventTrackingRepository.trackRoundFinished()
        // Marks the round as finished and closes the screen.
        updateApplyStatus(currentApplyStatus().id!!, "INTERVIEW_ROUND_FINISHED")
        closeScreen()
    }

    /** Stepping back removes the interviews and returns to SPOKEN_TO_RECRUITER, as the step-back dialog says. */
    override fun goStepBack() = onApplied()

    /**
     * Only asks the view to show the step-back dialog; the removal itself happens in goStepBack.
     */
    public override fun onStepBackClicked() {
        actionData.value = ViewAction.StepBack
    }

    public override fun bindApplyStatus(applyStatusModel: ApplyStatus) {
        super.bindApplyStatus(applyStatusModel)
        // Publishing the bound status lets the view draw its interview list right away.
        actionData.value = ViewAction.ApplyStatusChanged(applyStatusModel)
    }

    public override fun onApplyTypeChanged(applyType: ApplyType) {
        appStepperEventTrackingRepository.trackSubsequentInterviewApplyTypeChanged()
        stateData.value = InterviewState(configurationMode = 0, applyStatusModel = currentApplyStatus())
    }

    private fun closeScreen() {
        actionData.value = ViewAction.Close
    }

    fun confirmArchive() {
        stateData.value = stateData.value?.copy(isArchiveConfirmationVisible = true)
    }

    fun deleteInterviewItem(interview: Interview) {
        appStepperEventTrackingRepository.trackDeleteInterview()
        // Emits no ViewAction and leaves stateData unchanged.
        markInterviewDeleted(interview.id)
    }

    private fun updateApplyStatus(applyStatusId: Int, status: String) {
        val params = AppStepperStateParams(applyStatusId, status)
        appStepperStateUpdateUseCase.execute(params = params)
    }

    fun showInterviewSettings(interview: Interview) {
        appStepperEventTrackingRepository.trackSettingsOpened()
        // Mode 1 carries the chosen interview for editing. Mode 0, set when the apply type
        // changes, carries no interview.
        stateData.value = InterviewState(configurationMode = 1,
                applyStatusModel = currentApplyStatus(),
                interview = interview)
    }

    /**
     * Close and StepBack are singletons with no data; ApplyStatusChanged carries the status whose
     * interviews the view should show.
     */
    sealed class ViewAction {
        object Close : ViewAction()
        object StepBack : ViewAction()
        class ApplyStatusChanged(val applyStatusModel: ApplyStatus) : ViewAction()
    }
}
