/*
 * Connects callers to the use case that archives or unarchives an application. changeArchiveState
 * skips a null id, and on success it calls the supplied function with the id. setArchived first
 * records an archive or unarchive tracking event, then runs the same use case without any
 * callback. dispose forwards to the use case's own dispose.
 */
package com.stepstone.base.presentation

import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository
import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase
import com.stepstone.base.domain.model.ArchiveStatusParams
import com.stepstone.base.util.rx.RxCompletableObserver
import io.reactivex.observers.DisposableCompletableObserver

import javax.inject.Inject

class SCArchiveApplicationFunctionalityDelegateImpl @Inject constructor(
        private val appStepperChangeApplicationArchivedStatusUseCase: SCAppStepperChangeApplicationArchivedStatusUseCase,
        private val appStepperEventTrackingRepository: AppStepperEventTrackingRepository
) : ArchiveApplicationFunctionalityDelegate {

    /**
     * With a null id nothing runs: no use case call and no callback.
     */
    override fun changeArchiveState(applicationId: Int?, shouldArchive: Boolean, function:(applicationId: Int) -> Unit) {
        if (applicationId != null) {
            appStepperChangeApplicationArchivedStatusUseCase.execute(ArchiveStatusObserver(applicationId, function), ArchiveStatusParams(applicationId, shouldArchive))
        }
    }

    override fun dispose() {
        appStepperChangeApplicationArchivedStatusUseCase.dispose()
    }

    override fun setArchived(applicationId: Int?, shouldArchive: Boolean) {
        if(shouldArchive) {
            // Tracking is recorded before the use case runs, so the event is logged even if the
            // change later fails, or the null check below throws.
            appStepperEventTrackingRepository.trackApplicationArchived()
        }
        else {
            appStepperEventTrackingRepository.trackApplicationUnarchived()
        }

        // Unlike changeArchiveState, a null id here throws instead of being skipped.
        appStepperChangeApplicationArchivedStatusUseCase.execute(RxCompletableObserver(), ArchiveStatusParams(applicationId!!, shouldArchive))
    }

    /**
     * Inner class carrying the id so the callback can receive it once the Completable finishes.
     */
    inner class ArchiveStatusObserver(private val applicationId: Int, private val function:(applicationId:Int) -> Unit): DisposableCompletableObserver() {
        override fun onComplete() {
            function(applicationId)
        }

        override fun onError(e: Throwable) {
            // On failure the callback is never invoked; only this fixed message is logged.
            timber.log.Timber.e("Changing archive status failed!")
        }

    }

}
