package com.stepstone.base.domain.interactor

import az.x_2
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import j30.d1_2
import javax.inject.Inject
import l50.a_2
import listing.ListingModel
import app.listing2.OfferSavingInfo
import q30.l_2
import app.data.repository.ListingTracker
import app.function.SingleUseCase
import webview.SaveJobRequest

/**
 * Saves a listing on the server, then runs the web view notice, the tracking event and the local
 * update with notification scheduling, and emits the saved listing.
 */
class SaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: ListingTracker,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    private val saveOfferRemotelyUseCase: SaveOfferOnServerUseCase,
    private val updateOfferLocallyUseCase: UpdateOfferInLocalDatabaseUseCase,
    private val webViewNotificationsUseCase: WebViewNotificationsUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<ListingModel, OfferSavingInfo>(
    threadExecutor, postExecutionThread, rxFactory
) {

    /**
     * A null params never reaches the server call; the caller gets an error Single carrying
     * IllegalArgumentException instead.
     */
    public override fun buildUseCaseSingle(params: OfferSavingInfo?): x_2<ListingModel> =
        params?.let { savingInfo ->
            saveOfferRemotelyUseCase.buildUseCaseSingle(savingInfo)
                .o { offer ->
                    val jobAdId = savingInfo.offer.content

                    // Bridges the suspend web view call into a Single that emits the saved listing
                    // once the event is sent.
                    val sendNotificationToWebView = l_2.b(d1_2.a()) {
                        sendWebViewNotification(jobAdId)
                        offer
                    }

                    // Tracking is wrapped in a Single so it runs only on subscription and joins
                    // the other steps; it passes null for the third argument.
                    val sendTrackingEvent = x_2.t {
                        eventTrackingRepository.trackSavedListing(
                            jobAdId,
                            savingInfo.offer.customerType,
                            null,
                            savingInfo.offer.countryCode,
                            savingInfo.offer.jobCategory,
                            savingInfo.searchAndListingTrackingInfo,
                            savingInfo.source,
                            savingInfo.offer.dateOriginal,
                            savingInfo.globalTrackingExcludedTrackers
                        )
                        offer
                    }

                    // A failure to schedule the notification is only logged, so the local update
                    // still runs; an error from the local update does reach the caller.
                    val scheduleNotification =
                        scheduleSavedJobsNotificationUseCase
                            .buildUseCaseCompletable(jobAdId)
                            .q { error -> a_2.a.t(error, "Couldn't schedule saved jobs notification") }
                            .B()
                            .e(updateOfferLocallyUseCase.buildUseCaseCompletable(offer))
                            .N { offer }

                    // All three Singles must succeed before the saved listing is emitted; any one
                    // failing fails the whole save.
                    x_2.y(
                        listOf(
                            sendNotificationToWebView,
                            sendTrackingEvent,
                            scheduleNotification
                        )
                    ).g()
                }
        } ?: x_2.l(IllegalArgumentException("No offer provided!"))

    private suspend fun sendWebViewNotification(jobAdId: String) {
        val saveJobNotification = SaveJobRequest(jobAdId, true)
        webViewNotificationsUseCase.sendEvent(saveJobNotification)
    }
}
