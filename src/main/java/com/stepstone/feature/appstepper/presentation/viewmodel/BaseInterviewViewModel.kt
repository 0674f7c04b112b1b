package com.stepstone.feature.appstepper.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.listing2.ApplyType
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.model.ApplyStatus

/**
 * Base of the app stepper's sheets' view models: holds the application status the sheet shows and
 * reports its later changes; the answers a sheet does not offer do nothing.
 */
abstract class BaseInterviewViewModel(
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase
) : ViewModel() {

    var applyStatusModel: ApplyStatus? = null
        private set

    fun currentApplyStatus(): ApplyStatus = checkNotNull(applyStatusModel) { "initialize was not called" }

    protected fun updateApplyStatusModel(applyStatus: ApplyStatus) {
        applyStatusModel = applyStatus
    }

    /**
     * Binds [applyStatus] and follows the changes of its listing's status: a status that is gone
     * reaches [onApplyStatusChanged] as null, a changed one with its new state.
     */
    fun initialize(applyStatus: ApplyStatus) {
        bindApplyStatus(applyStatus)
        getUpdatedApplyStatusUseCase.executeWithActions(applyStatus.listingServerId, { result ->
            onApplyStatusChanged(if (result.isPresent) currentApplyStatus().copy(status = result.get().state, interviewList = result.get().interviews) else null)
        })
    }

    open fun bindApplyStatus(applyStatusModel: ApplyStatus) = updateApplyStatusModel(applyStatusModel)

    protected open fun onApplyStatusChanged(applyStatus: ApplyStatus?) = Unit

    open fun onApplied() = Unit

    open fun onCancelClicked() = Unit

    open fun onSecondaryClicked() = Unit

    open fun onApplyTypeChanged(applyType: ApplyType) = Unit

    open fun onPositiveAnswerClicked(applyType: ApplyType) = Unit

    open fun onNegativeAnswerClicked() = Unit

    open fun onCloseClicked() = Unit

    open fun onArchiveClicked() = Unit

    open fun onArchiveConfirmed() = Unit

    open fun onStepBackClicked() = Unit

    /** The step back that the sheet's step-back dialog confirmed. */
    open fun goStepBack() = Unit

    /** The archive dialog was cancelled: the application stays as it is. */
    open fun onArchiveCancelled() = Unit

    override fun onCleared() {
        getUpdatedApplyStatusUseCase.dispose()
    }
}
