/*
 * Holds apply details shared across the bottom sheet and clears a listing's apply status.
 * applyTypeDetails must be set before removeStatusParams, removeListingApplyStatus or
 * trackRemoveStatus is used, since each derives the listing from it. Both loading and completion
 * reach state through postValue.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase
import app.listing2.ListingModel
import jobapplication.JobApplicationModel
import app.log.Logger
import toothpick.InjectConstructor
import app.rx.CallbackCompletableObserver
import apply.ApplyEventDispatcher

@InjectConstructor
internal class ApplySharedViewModel(
    private val removeListingApplyStatusUseCase: SCRemoveListingApplyStatusUseCase,
    private val applyEventTrackingRepository: ApplyEventDispatcher
) : ViewModel() {

    sealed class SharedState {
        object Done : SharedState()
        object Loading : SharedState()
    }

    private var applyTypeDetailsValue: SCApplyTypeDetails? = null

    /**
     * Reading before a value is set throws through checkNotNull; callers must set applyTypeDetails
     * first.
     */
    var applyTypeDetails: SCApplyTypeDetails
        get() = checkNotNull(applyTypeDetailsValue)
        set(applyTypeDetails) {
            applyTypeDetailsValue = applyTypeDetails
        }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var jobApplicationViewModel: JobApplicationModel

    /**
     * Recomputed from applyTypeDetails on every read, so it follows the latest details that were
     * set.
     */
    val removeStatusParams: ListingModel
        get() = applyTypeDetails.getListing()

    val state = SingleEventLiveData<SharedState>()

    fun removeListingApplyStatus() {
        removeListingApplyStatusUseCase.execute(
            RemoveStatusObserver(),
            SCRemoveListingApplyStatusUseCase.Params(removeStatusParams)
        )
    }

    fun showLoading() {
        // postValue lets this run off the main thread. If several posts land before the main
        // thread runs, only the last one is delivered.
        state.postValue(SharedState.Loading)
    }

    fun trackRemoveStatus() {
        applyEventTrackingRepository.trackRemoveStatus(removeStatusParams)
    }

    override fun onCleared() {
        removeListingApplyStatusUseCase.dispose()
        super.onCleared()
    }

    inner class RemoveStatusObserver : CallbackCompletableObserver() {

        override fun onComplete() {
            state.postValue(SharedState.Done)
        }

        /**
         * A failure is only logged and still ends in Done, so observers leave the loading state
         * whatever the outcome.
         */
        override fun onError(e: Throwable) {
            Logger.instance.logError(e, "Removing listing applications status failed")
            state.postValue(SharedState.Done)
        }
    }
}
