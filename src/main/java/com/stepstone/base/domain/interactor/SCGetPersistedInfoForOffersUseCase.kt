package com.stepstone.base.domain.interactor

import app.data.repository.ListingRepository
import app.data.repository.PreferencesStorage
import app.function.SingleUseCase
import app.listing2.OfferModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single

/**
 * Fills the offers with what the local database holds for them in the current country: whether
 * the listing was already seen and its apply status. Offers not stored locally come back
 * unchanged, in the order given.
 */
class SCGetPersistedInfoForOffersUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val listingRepository: ListingRepository,
    private val preferencesRepository: PreferencesStorage
) : SingleUseCase<List<OfferModel>, List<OfferModel>>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: List<OfferModel>?): Single<List<OfferModel>> {
        val offers = params ?: return Single.error(IllegalArgumentException("offers must be provided"))
        return listingRepository.getListingsByIds(offers.map { it.offerId }, preferencesRepository.getCountry())
            .map { storedListings ->
                val storedById = storedListings.associateBy { it.serverId }
                offers.map { offer ->
                    storedById[offer.offerId]?.let { listing ->
                        offer.copy(
                            isAlreadySeen = listing.wasSeen == true,
                            applyStatus = listing.applyStatus ?: offer.applyStatus
                        )
                    } ?: offer
                }
            }
    }
}
