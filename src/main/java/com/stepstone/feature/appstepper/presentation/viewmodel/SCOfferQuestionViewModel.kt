/*
 * Runs a yes/no step whose yes records OFFER and whose no records INTERVIEW, plus close, archive
 * and step-back controls, each reported to the view as a ScreenAction. Each answer first makes an
 * analytics call, then sends its state through the state update use case, then dismisses. Archive
 * and step back first emit a confirmation action. onArchiveConfirmed then archives, and goStepBack
 * repeats the negative answer's INTERVIEW update. Handlers that read applicationId need a bound
 * apply status with a non-null id.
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
class SCOfferQuestionViewModel constructor(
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
     * Runs on the first read of screenAction, after mutableScreenAction is set, and exposes that
     * same object as read-only LiveData.
     */
    private val screenActionLazy = lazy {
        mutableScreenAction
    }

    internal val mutableScreenAction = MutableLiveData<ScreenAction>()

    val screenAction: LiveData<ScreenAction> by screenActionLazy

    enum class ScreenAction {
        DISMISS,
        SHOW_ARCHIVE_CONFIRMATION,
        SHOW_STEP_BACK_CONFIRMATION
    }

    /**
     * Clears the last action after binding. LiveData keeps its latest value and would hand an old
     * DISMISS or confirmation to an observer that attaches later, so observers must accept null.
     */
    override fun bindApplyStatus(applyStatusModel: ApplyStatus) {
        super.bindApplyStatus(applyStatusModel)
        mutableScreenAction.setValue(null)
    }

    /**
     * Sends INTERVIEW and closes. goStepBack reuses this method, so a confirmed step back is also
     * tracked as an interview selection.
     */
    override fun onNegativeAnswerClicked() {
        appStepperEventTrackingRepository.trackInterviewSelected()
        val applicationId = currentApplyStatus().applicationId!!
        trackEvent(applicationId, "INTERVIEW")
        mutableScreenAction.setValue(ScreenAction.DISMISS)
    }

    override fun onCloseClicked() {
        appStepperEventTrackingRepository.trackCloseClicked()
        mutableScreenAction.setValue(ScreenAction.DISMISS)
    }

    override fun onArchiveConfirmed() {
        appStepperEventTrackingRepository.trackArchiveConfirmed()
        val applicationId = currentApplyStatus().applicationId!!
        appStepperChangeApplicationArchivedStatusUseCase.execute(params = ArchiveStatusParams(applicationId, true))
        mutableScreenAction.setValue(ScreenAction.DISMISS)
    }

    /**
     * Nothing is archived here; only onArchiveConfirmed calls the archive use case.
     */
    override fun onArchiveClicked() {
        appStepperEventTrackingRepository.trackArchiveClicked()
        mutableScreenAction.setValue(ScreenAction.SHOW_ARCHIVE_CONFIRMATION)
    }

    /** Stepping back returns to the interview step, the negative answer's status. */
    override fun goStepBack() = onNegativeAnswerClicked()

    /**
     * Always asks first; the INTERVIEW update happens only through goStepBack.
     */
    override fun onStepBackClicked() {
        mutableScreenAction.setValue(ScreenAction.SHOW_STEP_BACK_CONFIRMATION)
    }

    /**
     * Sends OFFER for the application after tracking it with applyType, then closes.
     */
    override fun onPositiveAnswerClicked(applyType: ApplyType) {
        appStepperEventTrackingRepository.trackOfferSelected(applyType)
        val applicationId = currentApplyStatus().applicationId!!
        trackEvent(applicationId, "OFFER")
        mutableScreenAction.setValue(ScreenAction.DISMISS)
    }

    private fun trackEvent(id: Int, eventName: String) {
        val event = AppStepperStateParams(id, eventName)
        appStepperStateUpdateUseCase.execute(params = event)
    }
}
