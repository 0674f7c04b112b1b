/*
 * Runs the offer-accepted step of the application stepper as a two-state screen, ACCEPT_OFFER then
 * PROCESS_COMPLETED, and reports each outcome to the view as a ScreenAction emitted through
 * mutableScreenAction. Handlers overridden from BaseInterviewViewModel log analytics through the
 * tracking repository. They then either send a new application state (COMPLETED, OFFER or
 * INTERVIEW_ROUND_FINISHED) through the state update use case or archive the application, and
 * finally dismiss or ask for confirmation. The same click means different things per state: in
 * PROCESS_COMPLETED a positive answer asks to archive, archive only dismisses, and step back
 * records OFFER at once. Every handler that reads applicationId needs a bound apply status with a
 * non-null id, or the !! throws.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.base.domain.model.ArchiveStatusParams
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository
import com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase
import com.stepstone.feature.appstepper.domain.model.AppStepperStateParams
import toothpick.InjectConstructor

@InjectConstructor
class SCOfferAcceptedViewModel constructor(
    private val appStepperStateUpdateUseCase: SCAppStepperStateUpdateUseCase,
    private val appStepperChangeApplicationArchivedStatusUseCase: SCAppStepperChangeApplicationArchivedStatusUseCase,
    private val appStepperEventTrackingRepository: AppStepperEventTrackingRepository,
    getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase
) : BaseInterviewViewModel(getUpdatedApplyStatusUseCase) {

    /**
     * A null status closes the screen; any non-null status is ignored here.
     */
    override fun onApplyStatusChanged(applyStatus: ApplyStatus?) {
        if (applyStatus == null) {
            mutableScreenAction.setValue(ScreenAction.DISMISS)
        }
    }

    /**
     * Starts at ACCEPT_OFFER and is read through screenState; only completeProcess writes it
     * directly.
     */
    private var currentScreenState = ScreenState.ACCEPT_OFFER

    var screenState: ScreenState
        get() = currentScreenState
        set(value) {
            currentScreenState = value

            // Each assignment, even one repeating the current value, emits the matching SHOW_
            // action, and the when covers both enum entries.
            when (value) {
                ScreenState.PROCESS_COMPLETED -> mutableScreenAction.setValue(ScreenAction.SHOW_PROCESS_COMPLETED)
                ScreenState.ACCEPT_OFFER -> mutableScreenAction.setValue(ScreenAction.SHOW_ACCEPT_OFFER)
            }
        }

    /**
     * Evaluated on the first read of screenAction, by which time mutableScreenAction below is
     * initialised, so the declaration order does not yield null; screenAction is that same object
     * typed as read-only LiveData.
     */
    private val screenActionLazy = lazy {
        mutableScreenAction
    }

    /**
     * It is internal, so code in the same module can emit or observe actions directly; setValue
     * must be called on the main thread, so every handler here must run there.
     */
    internal val mutableScreenAction = MutableLiveData<ScreenAction>()

    val screenAction: LiveData<ScreenAction> by screenActionLazy

    enum class ScreenAction {
        DISMISS,
        SHOW_ACCEPT_OFFER,
        SHOW_PROCESS_COMPLETED,
        SHOW_ARCHIVE_CONFIRMATION,
        SHOW_STEP_BACK_CONFIRMATION
    }

    enum class ScreenState {
        ACCEPT_OFFER,
        PROCESS_COMPLETED
    }

    /**
     * Sends INTERVIEW_ROUND_FINISHED in either screen state, then closes.
     */
    override fun onNegativeAnswerClicked() {
        appStepperEventTrackingRepository.trackInterviewRoundFinished()
        val applicationId = currentApplyStatus().applicationId!!
        trackEvent(applicationId, "INTERVIEW_ROUND_FINISHED")
        mutableScreenAction.setValue(ScreenAction.DISMISS)
    }

    override fun onCloseClicked() {
        appStepperEventTrackingRepository.trackCloseClicked()
        mutableScreenAction.setValue(ScreenAction.DISMISS)
    }

    /**
     * Archives by passing the application id with the flag true, then dismisses.
     */
    override fun onArchiveConfirmed() {
        appStepperEventTrackingRepository.trackArchiveConfirmed()
        val applicationId = currentApplyStatus().applicationId!!
        appStepperChangeApplicationArchivedStatusUseCase.execute(params = ArchiveStatusParams(applicationId, true))
        mutableScreenAction.setValue(ScreenAction.DISMISS)
    }

    /**
     * After completion, archive only closes the screen. Before completion it asks for
     * confirmation, and onArchiveConfirmed does the archiving.
     */
    override fun onArchiveClicked() {
        if (isProcessCompleted()) {
            mutableScreenAction.setValue(ScreenAction.DISMISS)
        } else {
            appStepperEventTrackingRepository.trackArchiveClicked()
            mutableScreenAction.setValue(ScreenAction.SHOW_ARCHIVE_CONFIRMATION)
        }
    }

    /** A confirmed step back records the application as OFFER again. */
    override fun goStepBack() = finishWithOffer()

    /**
     * Once the process is completed, stepping back records OFFER without asking. Before that,
     * SHOW_STEP_BACK_CONFIRMATION is emitted, and the OFFER update waits for goStepBack.
     */
    override fun onStepBackClicked() {
        if (isProcessCompleted()) {
            finishWithOffer()
        } else {
            mutableScreenAction.setValue(ScreenAction.SHOW_STEP_BACK_CONFIRMATION)
        }
    }

    /**
     * The first positive answer completes the process, and a second one, now in PROCESS_COMPLETED,
     * offers to archive. For example, in ACCEPT_OFFER a yes sends COMPLETED and shows
     * SHOW_PROCESS_COMPLETED; a further yes emits SHOW_ARCHIVE_CONFIRMATION.
     */
    override fun onPositiveAnswerClicked(applyType: ApplyType) {
        if (isProcessCompleted()) {
            appStepperEventTrackingRepository.trackProcessCompletedArchiveClicked()
            mutableScreenAction.setValue(ScreenAction.SHOW_ARCHIVE_CONFIRMATION)
        } else {
            completeProcess(applyType)
        }
    }

    private fun completeProcess(applyType: ApplyType) {
        appStepperEventTrackingRepository.trackProcessCompleted(applyType)
        val applicationId = currentApplyStatus().applicationId!!
        trackEvent(applicationId, "COMPLETED")
        mutableScreenAction.setValue(ScreenAction.SHOW_PROCESS_COMPLETED)
        // Set without the screenState setter, which would emit the action again
        currentScreenState = ScreenState.PROCESS_COMPLETED
    }

    /**
     * Shared by goStepBack and the completed-state step back: sends OFFER for the application and
     * closes.
     */
    private fun finishWithOffer() {
        val applicationId = currentApplyStatus().applicationId!!
        trackEvent(applicationId, "OFFER")
        mutableScreenAction.setValue(ScreenAction.DISMISS)
    }

    /**
     * Wraps the id and the state name in AppStepperStateParams for the state update use case.
     */
    private fun trackEvent(id: Int, eventName: String) {
        val event = AppStepperStateParams(id, eventName)
        appStepperStateUpdateUseCase.execute(params = event)
    }

    /**
     * Reads through the getter, which returns currentScreenState, so it sees the direct write made
     * in completeProcess.
     */
    private fun isProcessCompleted() =
        ScreenState.PROCESS_COMPLETED == screenState
}
