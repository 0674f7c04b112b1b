/*
 * Turns lists of API job items into JobListing objects, passing each item and the given country
 * and language codes to the injected ListingMapper; the factory keeps no state.
 */
package com.stepstone.base.db.model.factory

import com.stepstone.base.api.ConsolidatedSaveJobItemApi
import com.stepstone.base.api.SCOfferApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.model.JobListing
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingFactory(
    private val listingMapper: ListingMapper
) {

    /**
     * The result has one listing per input item, in the same order; an empty input gives an empty
     * list.
     */
    fun mapSavedJobs(
        consolidatedSavedJobsApiList: List<ConsolidatedSaveJobItemApi>,
        countryCode: String,
        languageCode: String
    ): List<JobListing> =
        consolidatedSavedJobsApiList.map {
            listingMapper.mapConsolidatedSavedJobs(it, countryCode, languageCode)
        }

    fun mapOffers(
        offerApiList: List<SCOfferApi>,
        countryCode: String,
        languageCode: String
    ): List<JobListing> = offerApiList.map { listingMapper.mapOfferApiToDb(it, countryCode, languageCode) }
}
