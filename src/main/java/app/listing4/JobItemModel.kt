/*
 * Holds what one job item shows: nullable text fields and coordinates copied from a ListingModel,
 * plus flags for which optional fields to show. populateFrom overwrites all fourteen properties in
 * one pass, so calling it again on the same instance replaces every earlier value.
 */
package app.listing4

import app.data.repository.ConfigRepository
import app.listing2.ListingModel

/**
 * Defaults describe an empty item: blank texts, "0" for the three date strings, 0.0 coordinates
 * and every show flag off.
 */
class JobItemModel(
    var showCompanyName: Boolean = false,
    var showEmploymentType: Boolean = false,
    var showSector: Boolean = false,
    var showSalary: Boolean = false,
    var companyName: String? = "",
    var employmentType: String? = "",
    var sector: String? = "",
    var salary: String? = "",
    var datePosted: String? = "0",
    var dateExpire: String? = "0",
    var dateOriginal: String? = "0",
    var location: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0
) {
    fun populateFrom(listing: ListingModel, configRepository: ConfigRepository) {
        employmentType = listing.employmentType
        salary = listing.salary
        sector = listing.sector
        companyName = listing.companyName
        datePosted = listing.datePosted
        dateExpire = listing.dateExpire
        dateOriginal = listing.dateOriginal
        location = listing.location
        latitude = listing.latitude
        longitude = listing.longitude
        // Only the employment-type and sector flags come from configuration; the salary and
        // company-name flags are forced to false even when the listing has those values.
        showEmploymentType = configRepository.showEmploymentType()
        showSector = configRepository.showSector()
        showSalary = false
        showCompanyName = false
    }
}
