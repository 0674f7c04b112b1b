/*
 * Runs the recruiter-contact step: it shows one of two contact options, records whether the shown
 * option was selected, and answers user actions with ScreenAction values. The option state flows
 * through mutableScreenState as a ContactEvent that carries the option index, 0 or 1, and an
 * isHandled flag; screenState exposes it read-only. A positive answer sends SPOKEN_TO_RECRUITER
 * through the state update use case and dismisses. Archive asks for confirmation, and
 * onArchiveConfirmed does the archiving. Handlers that read applicationId need a bound apply
 * status with a non-null id.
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
import com.stepstone.feature.appstepper.presentation.viewmodel.model.ContactEvent
import toothpick.InjectConstructor

@InjectConstructor
class SCRecruiterContactViewModel constructor(
    private val appStepperStateUpdateUseCase: SCAppStepperStateUpdateUseCase,
    private val appStepperChangeApplicationArchivedStatusUseCase: SCAppStepperChangeApplicationArchivedStatusUseCase,
    private val appStepperEventTrackingRepository: AppStepperEventTrackingRepository,
    getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase
) : BaseInterviewViewModel(getUpdatedApplyStatusUseCase) {

    /**
     * Only a null status acts here, by dismissing the screen.
     */
    override fun onApplyStatusChanged(applyStatus: ApplyStatus?) {
        if (applyStatus == null) {
            mutableScreenAction.setValue(ScreenAction.DISMISS)
        }
    }

    /**
     * Holds the option index and isHandled; it stays null until showFirstOption or
     * showSecondOption runs.
     */
    private val mutableScreenState = MutableLiveData<ContactEvent>()

    /**
     * Both lazies run on first read, after the fields they return are set, and expose those same
     * objects as read-only LiveData.
     */
    private val screenStateLazy = lazy {
        mutableScreenState
    }

    private val screenActionLazy = lazy {
        mutableScreenAction
    }

    val screenState: LiveData<ContactEvent> by screenStateLazy

    /**
     * Public and mutable, so callers outside this class can emit actions too.
     */
    val mutableScreenAction = MutableLiveData<ScreenAction>()

    val screenAction: LiveData<ScreenAction> by screenActionLazy

    fun showFirstOption() {
        appStepperEventTrackingRepository.trackFirstOptionShown()
        // Posting a new ContactEvent resets any earlier selection, as long as ContactEvent's
        // default for isHandled is false.
        mutableScreenState.setValue(ContactEvent(0))
    }

    fun showSecondOption() {
        appStepperEventTrackingRepository.trackSecondOptionShown()
        // Index 1 marks the second option, and isHandled takes ContactEvent's default.
        mutableScreenState.setValue(ContactEvent(1))
    }

    fun markSelected() {
        // Copies the current event with isHandled set and keeps its index: after showSecondOption,
        // ContactEvent(1) becomes an event with index 1 and isHandled true. With no event yet the
        // value is null, and null is posted.
        mutableScreenState.setValue(mutableScreenState.value?.copy(isHandled = true))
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

    override fun onArchiveClicked() {
        appStepperEventTrackingRepository.trackArchiveClicked()
        mutableScreenAction.setValue(ScreenAction.SHOW_ARCHIVE_CONFIRMATION)
    }

    /**
     * Clears the last action after binding, so a stale DISMISS or confirmation is not redelivered
     * to an observer that attaches later.
     */
    override fun bindApplyStatus(applyStatusModel: ApplyStatus) {
        super.bindApplyStatus(applyStatusModel)
        mutableScreenAction.setValue(null)
    }

    /**
     * Sends SPOKEN_TO_RECRUITER, after tracking the answer with applyType, then closes.
     */
    override fun onPositiveAnswerClicked(applyType: ApplyType) {
        appStepperEventTrackingRepository.trackSpokenToRecruiter(applyType)
        val applicationId = currentApplyStatus().applicationId!!
        trackEvent(applicationId, "SPOKEN_TO_RECRUITER")
        mutableScreenAction.setValue(ScreenAction.DISMISS)
    }

    private fun trackEvent(id: Int, eventName: String) {
        val event = AppStepperStateParams(id, eventName)
        appStepperStateUpdateUseCase.execute(params = event)
    }

    enum class ScreenAction {
        DISMISS,
        SHOW_ARCHIVE_CONFIRMATION
    }
}
