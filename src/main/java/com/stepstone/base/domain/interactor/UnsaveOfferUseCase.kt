/*
 * Unsaves a job offer end to end, starting with the server delete from UnsaveOfferOnServerUseCase.
 * Only after that succeeds do three steps start on the returned model: a web view notification, a
 * job-ad-view tracking call, and a local database update that also cancels expiring-offer tasks.
 * These are merged, and the Single emits the last model produced; a failure in any step fails the
 * whole Single.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.ListingTracker
import app.function.SingleUseCase
import app.listing2.ListingModel
import app.listing2.OfferSavingInfo
import io.reactivex.Single
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler
import ui.webview.SaveJobEvent

@Singleton
class UnsaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: ListingTracker,
    private val unsaveOfferRemotelyUseCase: UnsaveOfferOnServerUseCase,
    private val updateOfferLocallyUseCase: UpdateOfferInLocalDatabaseUseCase,
    private val webViewNotificationsUseCase: WebViewNotificationsUseCase,
    private val expiringOfferTaskScheduler: SCExpiringOfferTaskScheduler,
    private val listingMapper: ListingMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<ListingModel, OfferSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: OfferSavingInfo?): Single<ListingModel> {
        if (params == null) {
            return Single.error(IllegalArgumentException("No offer provided!"))
        }

        // Builds the inner Single directly so it composes into this chain. A server error ends the
        // chain here, and none of the three follow-up steps run.
        return unsaveOfferRemotelyUseCase.buildUseCaseSingle(params)
            .flatMap { offer ->
                val singles = mutableListOf<Single<ListingModel>>().apply {
                    val jobAdId = params.offer.offerId
                    // rxSingle runs the suspending notification on Dispatchers.Default, then emits
                    // the offer returned by the server step.
                    add(rxSingle(Dispatchers.Default) { notifyWebViewUnsave(jobAdId).let { offer } })
                    add(Single.fromCallable {
                        val searchAndListingTrackingInfo = params.searchAndListingTrackingInfo
                        eventTrackingRepository.trackJobAdView(
                            jobAdId = jobAdId,
                            searchAndListingTrackingInfo = searchAndListingTrackingInfo,
                            source = params.source,
                            globalTrackingExcludedTrackers = params.globalTrackingExcludedTrackers
                        )

                        // Returns the offer so every merged Single has the same ListingModel type.
                        offer
                    })
                    // Converts the local update Completable into a Single so it can be merged with
                    // the other steps.
                    // An unsaved job's expiring saved-job reminders are cancelled with it.
                    add(updateOfferLocallyUseCase.buildUseCaseCompletable(offer)
                        .doOnComplete { expiringOfferTaskScheduler.cancelForListing(listingMapper.mapListingModelToDb(offer)) }
                        .toSingle { offer })
                }

                // merge subscribes to all three Singles together, so they can finish in any order.
                // lastOrError takes the final emission, which is the same offer from each step,
                // and an error from any one of them fails the result.
                Single.merge(singles).lastOrError()
            }
    }

    private suspend fun notifyWebViewUnsave(jobAdId: String) {
        webViewNotificationsUseCase.sendEvent(SaveJobEvent(jobAdId, false))
    }
}
