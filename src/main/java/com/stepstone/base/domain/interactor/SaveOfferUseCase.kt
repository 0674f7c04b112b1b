/*
 * Saves an offer on the server and then, using the offer the server returns, runs three
 * follow-ups. One sends a save event to the web view, one records a tracking event, and one chains
 * scheduling the saved-jobs notification, updating the local database and scheduling
 * expiring-offer reminders. The three are merged into one Single whose value is the returned
 * offer. A null parameter yields an error Single, so nothing runs at all.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import timber.log.Timber
import app.listing2.ListingModel
import app.listing2.OfferSavingInfo
import kotlinx.coroutines.rx2.rxSingle
import app.data.repository.ListingTracker
import app.function.SingleUseCase
import ui.webview.SaveJobEvent

class SaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: ListingTracker,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    private val saveOfferRemotelyUseCase: SaveOfferOnServerUseCase,
    private val updateOfferLocallyUseCase: UpdateOfferInLocalDatabaseUseCase,
    private val webViewNotificationsUseCase: WebViewNotificationsUseCase,
    private val expiringOfferTaskScheduler: SCExpiringOfferTaskScheduler,
    private val listingMapper: ListingMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<ListingModel, OfferSavingInfo>(
    threadExecutor, postExecutionThread, rxFactory
) {

    /**
     * The remote save must succeed first; if it fails, flatMap never runs and none of the
     * follow-ups are started. Null params give an IllegalArgumentException error instead.
     */
    public override fun buildUseCaseSingle(params: OfferSavingInfo?): Single<ListingModel> =
        params?.let { savingInfo ->
            saveOfferRemotelyUseCase.buildUseCaseSingle(savingInfo)
                .flatMap { offer ->
                    val jobAdId = savingInfo.offer.offerId

                    // rxSingle runs the suspend call on Dispatchers.Default and emits the offer
                    // only after sendEvent returns; an exception there fails this source and so
                    // the merged result.
                    val sendNotificationToWebView = rxSingle(Dispatchers.Default) {
                        sendWebViewNotification(jobAdId)
                        offer
                    }

                    val sendTrackingEvent = Single.fromCallable {
                        // Arguments are positional, and the third is always passed as null from
                        // here.
                        eventTrackingRepository.trackJobSaved(
                            jobAdId,
                            savingInfo.offer.jobCountryCode,
                            null,
                            savingInfo.offer.jobCompanyId,
                            savingInfo.offer.sector,
                            savingInfo.searchAndListingTrackingInfo,
                            savingInfo.source,
                            savingInfo.offer.listingPerformance,
                            savingInfo.globalTrackingExcludedTrackers
                        )
                        offer
                    }

                    // onErrorComplete sits before andThen, so only a scheduling failure is logged
                    // and ignored; a failing local update still errors this source, and the
                    // reminder scheduling in doOnComplete runs only after that update completes.
                    val scheduleNotification =
                        scheduleSavedJobsNotificationUseCase
                            .buildUseCaseCompletable(jobAdId)
                            .doOnError { error -> Timber.w(error, "Couldn't schedule saved jobs notification") }
                            .onErrorComplete()
                            .andThen(updateOfferLocallyUseCase.buildUseCaseCompletable(offer))
                            // The saved job gets its expiring saved-job reminders (none once applied to).
                            .doOnComplete { expiringOfferTaskScheduler.scheduleForListings(listOf(listingMapper.mapListingModelToDb(offer))) }
                            .toSingle { offer }

                    // Merge subscribes to all three sources and lastOrError keeps the final
                    // emission; every source emits the same offer, so completion order does not
                    // change the result, but an error from any source fails the whole use case.
                    Single.merge(
                        listOf(
                            sendNotificationToWebView,
                            sendTrackingEvent,
                            scheduleNotification
                        )
                    ).lastOrError()
                }
        } ?: Single.error(IllegalArgumentException("No offer provided!"))

    /**
     * Suspends until the web view notifications use case has taken the event, flagged true, for
     * this job id.
     */
    private suspend fun sendWebViewNotification(jobAdId: String) {
        val saveJobNotification = SaveJobEvent(jobAdId, true)
        webViewNotificationsUseCase.sendEvent(saveJobNotification)
    }
}
