/*
 * Exposes the saved-jobs repository's scheduling of expiring-offer notifications as a use case.
 * The parameter is ignored, and the repository's Completable is returned as is, so the repository
 * defines all of the behaviour.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.SavedJobsRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject

class SCScheduleExpiringFavouritesOfferNotificationsUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val savedJobsRepository: SavedJobsRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseCompletable(params: Unit?) = savedJobsRepository.scheduleExpiringOfferNotifications()
}
