/*
 * Removes a saved job offer on the server and returns it as a ListingModel. The offer is mapped
 * first, then feature flags pick one of three delete requests, which is sent synchronously inside
 * a deferred Single. Failures are logged and still reach the subscriber as the Single's error.
 */
package com.stepstone.base.domain.interactor

import app.contract.FeatureFlags
import app.function.SingleUseCase
import app.listing2.ListingModel
import app.listing2.OfferSavingInfo
import io.reactivex.Single
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import app.log.Logger
import app.experiments.FeatureFlag

class UnsaveOfferOnServerUseCase @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val listingModelMapper: SCListingModelMapper,
    private val featureResolver: FeatureFlags,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<ListingModel, OfferSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: OfferSavingInfo?): Single<ListingModel> {
        // A null argument fails the Single at once, before any mapping or request.
        if (params == null) {
            return Single.error(IllegalArgumentException("Job offer removed from favourites cannot be null"))
        }
        // Mapping runs when the Single is built, not on subscription, so a mapper exception is
        // thrown to the caller rather than emitted as an error. The mapped serverId keys every one
        // of the three requests.
        val listingModel = listingModelMapper.toListingModel(params.offer)
        return Single.fromCallable {
            // Flag order matters: the consolidated save/unsave flag wins over the consolidated
            // saved-jobs flag; the legacy request is used only when both are off.
            // Runs synchronously inside the callable; any thrown exception becomes the Single's
            // error and is logged below.
            when {
                featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_SAVE_UNSAVE_JOB) ->
                    requestManager.executeSync(requestFactory.createDeleteSavedJobRequest(listingModel.serverId))

                featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_SAVED_JOBS) ->
                    requestManager.executeSync(requestFactory.createSavedJobDeleteRequest(listingModel.serverId))

                else ->
                    requestManager.executeSync(requestFactory.createDeleteFavoriteRequest(listingModel.serverId))
            }
            // The request's own result is discarded and the mapped model is emitted unchanged, so
            // callers get the same object whichever flag path ran.
            listingModel
        }
            .doOnError { Logger.log(it, "Couldn't unsave job offer remotely") }
    }
}
