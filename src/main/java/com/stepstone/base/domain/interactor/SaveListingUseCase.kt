/*
 * Saves a job listing as a completable use case in three steps, run in order on subscription. It
 * records a save tracking event with the listing's details, schedules the saved jobs notification
 * for the listing id, then asks the offer saving scheduler to save the listing. A tracking error
 * stops the chain before anything is saved, while a scheduling error is logged and swallowed, so
 * the save still runs.
 */
package com.stepstone.base.domain.interactor

import timber.log.Timber

import timber.log.Timber
import app.contract.OfferSavingScheduler
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import app.listing2.OfferSavingInfo
import app.data.repository.ListingTracker

class SaveListingUseCase @Inject constructor(
    private val eventTrackingRepository: ListingTracker,
    private val offerSavingSchedulerService: OfferSavingScheduler,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<OfferSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    private fun trackSaveListing(params: OfferSavingInfo) {
        val listing = params.listing
        eventTrackingRepository.trackSave(
            jobId = listing.id,
            jobTitle = listing.title,
            employerName = listing.companyName,
            location = listing.location,
            category = listing.category,
            source = params.source,
            orderInResults = params.position,
            sponsored = listing.featured
        )
    }

    // A failure to schedule the notification is logged and does not fail the save.
    private fun scheduleSavedJobsNotification(listingId: String): Completable {
        return scheduleSavedJobsNotificationUseCase.buildUseCase(listingId)
            .doOnError { Timber.w(it, "Couldn't schedule saved jobs notification") }
            .onErrorComplete()
    }

    override fun buildUseCaseCompletable(params: OfferSavingInfo?): Completable {
        // Null input returns an error completable before any tracking, scheduling or saving.
        if (params == null) {
            return Completable.error(IllegalArgumentException("No offer provided!"))
        }

        return Single.fromCallable {
            trackSaveListing(params = params)
        }
            .flatMap {
                // The value emitted after scheduling only keeps the chain a Single; the next step
                // ignores it and reads params directly.
                scheduleSavedJobsNotification(params.listing.id)
                    .andThen(Single.just(this))
            }
            .flatMapCompletable {
                offerSavingSchedulerService.saveOffer(offer = params.listing)
            }
    }
}
