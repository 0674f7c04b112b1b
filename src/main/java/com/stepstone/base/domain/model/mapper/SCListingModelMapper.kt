/*
 * Converts listings between the offer form used in result lists and the listing form used locally,
 * and merges a freshly fetched listing with a stored one. mergeListingModel keeps content from the
 * source but user state from the target. The two to-methods map field by field, turning numeric
 * dates into strings and back.
 */
package com.stepstone.base.domain.model.mapper

import app.data.repository.PreferencesStorage
import app.listing2.ListingModel
import app.listing2.OfferModel
import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCListingModelMapper @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
    private val favouriteFactory: SCFavouriteFactory,
    private val favouriteMapper: FavouriteMapper,
) {

    /**
     * Null, blank or "0" count as no apply date.
     */
    private fun isValidDateApplied(dateApplied: String?) =
        dateApplied.isNullOrBlank().not() && dateApplied != "0"

    fun mergeListingModel(listingModelSource: ListingModel, listingModelTarget: ListingModel?): ListingModel {
        // A null target leaves applyStatus and every user-state field below null; a null target
        // applyStatus stays null even when the source has a date.
        var applyStatus = listingModelTarget?.applyStatus
        if (isValidDateApplied(listingModelSource.applyStatus?.dateApplied)) {
            applyStatus = applyStatus?.copy(dateApplied = listingModelSource.applyStatus?.dateApplied)
        }
        return listingModelSource.copy(
            wasSeen = listingModelTarget?.wasSeen,
            applyStatus = applyStatus,
            favourite = listingModelTarget?.favourite,
            localId = listingModelTarget?.localId,
            languageCode = listingModelTarget?.languageCode,
            countryCode = listingModelTarget?.countryCode,
            listingLabels = listingModelTarget?.listingLabels ?: listOf()
        )
    }

    fun toListingModel(listingItem: OfferModel) =
        ListingModel(
            serverId = listingItem.offerId,
            countryCode = preferencesRepository.getCountry(),
            title = listingItem.title,
            companyName = listingItem.companyName,
            companyLogoUrl = listingItem.companyLogoUrl,
            datePosted = listingItem.datePosted.toString(),
            dateExpire = listingItem.dateExpire.toString(),
            dateOriginal = listingItem.dateOriginal.toString(),
            listingLabels = listingItem.listingLabels,
            applyStatus = listingItem.applyStatus,
            location = listingItem.location,
            salary = listingItem.salary,
            wasSeen = listingItem.isAlreadySeen,
            favourite = if (listingItem.isSaved) favouriteMapper.mapDbToModel(
                favouriteFactory.createFavourite(
                    listingItem.jobCountryCode,
                    listingItem.offerId
                )
            )
            else null,
            jobCategory = listingItem.sector,
            sector = listingItem.sector,
            employmentType = listingItem.employmentType,
            type = listingItem.type
        )

    fun toListingItem(listing: ListingModel) =
        OfferModel(
            offerId = listing.serverId,
            jobCountryCode = listing.jobCountryCode,
            title = listing.title ?: "",
            jobCompanyId = listing.companyId,
            companyName = listing.companyName ?: "",
            companyLogoUrl = listing.companyLogoUrl ?: "",
            datePosted = listing.datePosted?.toLong() ?: 0,
            dateExpire = listing.dateExpire?.toLong() ?: 0,
            dateOriginal = listing.dateOriginal?.toLong() ?: 0,
            location = listing.location ?: "",
            salary = listing.salary ?: "",
            salaryDetailsModel = listing.salaryDetails,
            employmentType = listing.employmentType,
            sector = listing.sector,
            type = listing.type,
            applyType = listing.applyType,
            isAlreadySeen = listing.wasSeen != null && listing.wasSeen == true,
            section = "main",
            applyStatus = listing.applyStatus,
            listingPerformance = listing.listingPerformance,
            listingLabels = listing.listingLabels,
            isSaved = listing.favouriteActive
        )
}
