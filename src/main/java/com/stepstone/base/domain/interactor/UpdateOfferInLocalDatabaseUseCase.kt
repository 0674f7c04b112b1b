/*
 * Writes a ListingModel to local storage by mapping it to its database form and calling the DAO's
 * saveAndCountFavourites. A null model gives an IllegalArgumentException error, and any write
 * failure is logged before reaching the subscriber.
 */
package com.stepstone.base.domain.interactor

import app.function.CompletableUseCase
import app.listing2.ListingModel
import io.reactivex.Completable
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import app.log.Logger

class UpdateOfferInLocalDatabaseUseCase @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<ListingModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ListingModel?): Completable {
        if (params == null) {
            return Completable.error(IllegalArgumentException("Updated favourite job offer cannot be null"))
        }
        // Mapping runs when the Completable is built, outside the callable, so a mapper exception
        // is thrown directly to the caller.
        val jobListing = listingMapper.mapListingModelToDb(params)
        return Completable.fromCallable { databaseHelper.listingDao.saveAndCountFavourites(jobListing, jobListing.countryCode) }
            .doOnError {
                Logger.log(it, "Couldn't update favourite job offer locally")
            }
    }
}
