/*
 * Reads the country from preferences and fetches the listings stored under the single job ad id.
 * Each stored listing is copied with its favourite set or cleared, then handed to the
 * local-database update use case. The updates are chained with concat, so they run one after
 * another.
 */
package com.stepstone.base.domain.interactor

import app.account.ChangeSaveStatusParams
import app.data.repository.ListingRepository
import app.data.repository.PreferencesStorage
import app.function.CompletableUseCase
import app.listing2.ListingModel
import app.rx.CallbackCompletableObserver
import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Marks a stored job ad of the current country saved or unsaved; a job ad that is not stored is
 * left alone.
 */
class ChangeSavedStatusForJobAdUseCase @Inject constructor(
    private val listingRepository: ListingRepository,
    private val preferencesRepository: PreferencesStorage,
    private val updateOfferInLocalDatabaseUseCase: UpdateOfferInLocalDatabaseUseCase,
    private val favouriteFactory: SCFavouriteFactory,
    private val favouriteMapper: FavouriteMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<ChangeSaveStatusParams>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ChangeSaveStatusParams?): Completable {
        // Null params yield a failing Completable instead of a thrown exception.
        params ?: return Completable.error(IllegalArgumentException("Change save status params shouldn't be null"))
        val countryCode = preferencesRepository.getCountry()
        // An empty result turns into a concat of nothing, which completes at once without any
        // update.
        return listingRepository.getListingsByIds(listOf(params.jobAdId), countryCode)
            .flatMapCompletable { listings ->
                Completable.concat(listings.map {
                    // The update use case's own build method is composed into this chain, so its
                    // error ends the concat and fails this Completable.
                    updateOfferInLocalDatabaseUseCase.buildUseCaseCompletable(withSavedStatus(it, params.isSaved, countryCode))
                })
            }
    }

    /**
     * A saved job ad keeps its favourite or gets a new one; an unsaved one loses it.
     */
    private fun withSavedStatus(listing: ListingModel, isSaved: Boolean, countryCode: String): ListingModel =
        listing.copy(
            favourite = if (isSaved) {
                // Saving an ad that already has a favourite keeps that object. Only an ad without
                // one gets a new favourite built from its server id and the country.
                listing.favourite ?: favouriteMapper.mapDbToModel(favouriteFactory.createFavourite(listing.serverId, countryCode))
            } else {
                null
            }
        )

    /**
     * For callers without their own observer: it passes a CallbackCompletableObserver to the
     * inherited execute.
     */
    fun execute(params: ChangeSaveStatusParams) = execute(CallbackCompletableObserver(), params)
}
