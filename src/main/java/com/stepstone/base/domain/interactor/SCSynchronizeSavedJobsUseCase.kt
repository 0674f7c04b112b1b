package com.stepstone.base.domain.interactor

import app.data.repository.SavedJobsRepository
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCSynchronizeSavedJobsUseCase @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val savedJobsRepository: SavedJobsRepository,
    private val featureResolver: FeatureFlags,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // The login state is read at build time; logged-out users get an empty success.
        return if (sessionUtil.isLoggedIn()) {
            // The consolidated flag only chooses which repository sync runs; both paths need a
            // logged-in session.
            // The synced jobs get their expiring saved-job reminders, as the older sync's states scheduled them.
            if (featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_SAVED_JOBS)) {
                savedJobsRepository.refreshSavedJobs()
            } else {
                savedJobsRepository.syncSavedJobs()
            }.andThen(savedJobsRepository.scheduleExpiringOfferNotifications())
        } else {
            Completable.complete()
        }
    }
}
