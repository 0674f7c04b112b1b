/*
 * Turns an offer payload into an OfferModel, converting the three dates with toLong, salary
 * details through SalaryDetailsMapper and the type string into a ResultsMode.
 */
package com.stepstone.base.data.mapper

import app.listing2.OfferModel
import app.listing2.ResultsMode
import com.stepstone.base.api.SCOfferApi
import toothpick.InjectConstructor

@InjectConstructor
class OfferMapper(private val salaryDetailsMapper: SalaryDetailsMapper) {
    fun mapOfferApi(dataItem: SCOfferApi): OfferModel {
        return OfferModel(
            dataItem.id,
            dataItem.title,
            companyName = dataItem.companyName,
            companyLogoUrl = dataItem.companyLogoUrl,
            datePosted = dataItem.datePosted.toLong(),
            dateExpire = dataItem.dateExpire.toLong(),
            dateOriginal = dataItem.dateOriginal.toLong(),
            location = dataItem.location,
            salary = dataItem.salary,
            salaryDetailsModel = salaryDetailsMapper.mapSalaryDetails(dataItem.salaryDetails),
            employmentType = dataItem.employmentType,
            sector = dataItem.sector,
            type = toListingType(dataItem.type),
            section = dataItem.section,
            listingLabels = dataItem.listingLabels
        )
    }

    /**
     * Matching is exact and case-sensitive: "Default" gives DEFAULT and "Blad" gives BLAD.
     * Anything else, such as "blad" or "default", also falls back to DEFAULT.
     */
    private fun toListingType(listingTypeFromApi: String): ResultsMode {
        return when (listingTypeFromApi) {
            "Default" -> ResultsMode.DEFAULT
            "Blad" -> ResultsMode.BLAD
            else -> ResultsMode.DEFAULT
        }
    }
}
