/*
 * Stores a listing's apply status for the current country and then deletes that listing from local
 * storage, but only for a logged-in user. The save is chained with andThen, so the local removal
 * is subscribed to only after the save completes. If the save fails, the removal is skipped.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ApplyStatusRepository
import app.data.repository.PreferencesStorage
import app.listing2.ApplyStatusModel
import com.stepstone.base.core.repository.ListingLocalRepository
import app.function.CompletableUseCase
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Use for saving ApplyStatuses and removing the affected listing locally.
 */
class SCUpdateListingApplyStatusUseCase @Inject constructor(
        private val listingLocalRepository: ListingLocalRepository,
        private val applyStatusRepository: ApplyStatusRepository,
        private val preferencesRepository: PreferencesStorage,
        private val sessionUtil: SCSessionUtil,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory) : CompletableUseCase<ApplyStatus>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * There are three outcomes. Null input is an error. A logged-out user completes at once with
     * nothing saved or removed. A logged-in user gets the save-then-remove chain.
     */
    override fun buildUseCaseCompletable(applyStatus: ApplyStatus?): Completable {
        return if (applyStatus == null) {
            Completable.error(IllegalArgumentException("Params shouldn't be null."))
        } else if (sessionUtil.isUserLoggedIn()) {
            // The listing server id must be non-null here. The !! is evaluated while the chain is
            // built, so a null id throws from this method instead of being emitted as an error.
            applyStatusRepository.saveApplyStatus(ApplyStatusModel(applyStatus.listingServerId, applyStatus.date, applyStatus.applyStatus, applyStatus.id), preferencesRepository.getCountry(), true)
                    .andThen(removeListingLocally(applyStatus.listingServerId!!))
        } else {
            Completable.complete()
        }
    }

    private fun removeListingLocally(listingId: String): Completable =
            listingLocalRepository.removeListing(listingId)
}
