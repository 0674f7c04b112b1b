/*
 * Saves a job offer to the server as a favourite and returns the listing with that favourite
 * attached. buildUseCaseSingle maps the offer to a listing, builds a SYNCED Favourite from it, and
 * defers the blocking request into a fromCallable Single. buildFavouriteListing chooses one of
 * three request types using two feature flags, runs it synchronously and copies the mapped
 * favourite into the listing.
 */
package com.stepstone.base.domain.interactor

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.function.SingleUseCase
import app.listing2.ListingModel
import app.listing2.OfferSavingInfo
import io.reactivex.Single
import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.LocalSyncStatus
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.generic.SCResponseJsonRequest
import app.network.applications.EmptyResponse
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.log.Logger
import javax.inject.Inject

class SaveOfferOnServerUseCase @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val listingModelMapper: SCListingModelMapper,
    private val favouriteMapper: FavouriteMapper,
    private val featureResolver: FeatureFlags,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<ListingModel, OfferSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    private fun buildFavouriteListing(favourite: Favourite, listing: ListingModel): ListingModel {
        val request: SCResponseJsonRequest<EmptyResponse>

        // CONSOLIDATED_SAVE_UNSAVE_JOB wins: when it is on, CONSOLIDATED_SAVED_JOBS is never read.
        // The save-job request needs only the server ID, while the other two take the whole
        // Favourite.
        if (featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_SAVE_UNSAVE_JOB)) {
            request = requestFactory.createSaveJobRequest(favourite.listingServerId)
        } else {
            if (featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_SAVED_JOBS)) {
                request = requestFactory.createSavedJobUpdateRequest(favourite)
            } else {
                request = requestFactory.createFavouritesCreateRequest(favourite)
            }
        }

        // The call blocks, and because fromCallable runs it only on subscription, any exception
        // thrown here becomes the Single's error.
        requestManager.executeSync(request)
        return listing.copy(favourite = favouriteMapper.mapDbToModel(favourite))
    }

    override fun buildUseCaseSingle(params: OfferSavingInfo?): Single<ListingModel> {
        val offerSavingInfo = params
            ?: return Single.error(IllegalArgumentException("Job offer saved to favourites cannot be null"))
        val listingModel = listingModelMapper.toListingModel(offerSavingInfo.offer)
        // A missing or non-numeric local ID becomes -1: "12" gives 12, while "abc" or null gives
        // -1.
        val favouriteToSave = Favourite(
            listingModel.localId?.toIntOrNull() ?: -1,
            listingModel.serverId,
            LocalSyncStatus.SYNCED,
            listingModel.countryCode
        )

        return Single.fromCallable { buildFavouriteListing(favouriteToSave, listingModel) }
            .doOnError {
                // The error is only logged here and still reaches the subscriber.
                Logger.error(it, "Couldn't save job offer to favourites remotely")
            }
    }
}
