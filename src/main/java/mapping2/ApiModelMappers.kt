/*
 * Copies job data from API response objects onto a mutable JobListing, and converts between API
 * strings and stored enums or comma-joined label strings. The public to-functions are thin
 * wrappers over the private parsers that the mapping extensions also use, so both paths follow the
 * same rules. mapListing layers listing-only fields on top of mapOffer. The saved-job mapper fills
 * a smaller set of fields and takes the country from its argument.
 */
package mapping2

import com.stepstone.base.api.ConsolidatedSaveJobItemApi
import com.stepstone.base.api.ListingApi
import com.stepstone.base.api.SCOfferApi
import com.stepstone.base.db.model.ApplyMethod
import com.stepstone.base.db.model.DisplayMode
import com.stepstone.base.db.model.JobListing

fun toListingLabels(listingLabels: List<String>): String? = joinListingLabels(listingLabels)

fun toApplyType(applyTypeFromApi: String?): ApplyMethod = parseApplyType(applyTypeFromApi)

fun toListingType(listingTypeFromApi: String?): DisplayMode = parseListingType(listingTypeFromApi)

fun toListingLabelsList(listingLabels: String?): List<String> = splitListingLabels(listingLabels)

/**
 * Fields the saved-job item does not carry, such as salary or sector, keep whatever value the
 * receiver already had.
 */
fun JobListing.mapConsolidatedSavedJob(
    consolidatedSavedJobApi: ConsolidatedSaveJobItemApi,
    country: String
) {
    serverId = consolidatedSavedJobApi.listingId
    title = consolidatedSavedJobApi.listingTitle
    companyName = consolidatedSavedJobApi.companyName
    companyLogoUrl = consolidatedSavedJobApi.companyLogoUrl
    dateExpire = consolidatedSavedJobApi.dateExpires
    datePosted = consolidatedSavedJobApi.datePosted
    // The item has no separate original date, so the posted date is used for both.
    dateOriginal = consolidatedSavedJobApi.datePosted
    url = consolidatedSavedJobApi.redirectUrl
    location = consolidatedSavedJobApi.location

    // no listing type is given here, so the default one is used
    type = parseListingType(null)

    jobCountryCode = country
    listingLabels = joinListingLabels(consolidatedSavedJobApi.listingLabels)
}

fun JobListing.mapListing(listingApi: ListingApi) {
    // Runs first so the shared offer fields are set before the listing-specific ones below, and it
    // compiles only because a ListingApi is accepted as an SCOfferApi.
    mapOffer(listingApi)
    shortUrl = listingApi.shortUrl
    content = listingApi.content
    latitude = listingApi.latitude
    longitude = listingApi.longitude
    sectorType = listingApi.sectorType
    applyUrl = listingApi.applyUrl
    applyType = parseApplyType(listingApi.applyType)
    companyId = listingApi.companyId
    zipAndRegion = listingApi.zipAndRegion
    jobCategory = listingApi.jobCategory
    customerType = listingApi.customerType
    // A null performance leaves the listing's existing value in place instead of clearing it.
    listingApi.listingPerformance?.let { listingPerformance = it }
}

fun JobListing.mapOffer(offerApi: SCOfferApi) {
    serverId = offerApi.id
    title = offerApi.title
    companyName = offerApi.companyName
    companyLogoUrl = offerApi.companyLogoUrl
    dateExpire = offerApi.dateExpire
    datePosted = offerApi.datePosted
    dateOriginal = offerApi.dateOriginal
    url = offerApi.url
    sector = offerApi.sector
    location = offerApi.location
    salary = offerApi.salary
    employmentType = offerApi.employmentType
    type = parseListingType(offerApi.type)
    jobCountryCode = offerApi.jobCountry
    source = offerApi.sourceSiteId
    listingLabels = joinListingLabels(offerApi.listingLabels)
}

/**
 * An empty list gives null rather than an empty string, so [] becomes null and ["a", "b"] becomes
 * "a,b".
 */
private fun joinListingLabels(listingLabels: List<String>): String? =
    listingLabels.takeIf(List<String>::isNotEmpty)?.joinToString(",")

/**
 * Matching is exact and case-sensitive, so null or any unlisted string, such as "native", falls
 * back to OTHER.
 */
private fun parseApplyType(applyTypeFromApi: String?): ApplyMethod =
    when (applyTypeFromApi) {
        "Native" -> ApplyMethod.NATIVE
        "External" -> ApplyMethod.EXTERNAL
        "AtsiPartial" -> ApplyMethod.ATSI_PARTIAL
        "Atsi" -> ApplyMethod.ATSI
        "InternalOffline" -> ApplyMethod.INTERNAL_OFFLINE
        "Internal" -> ApplyMethod.INTERNAL
        "Direct" -> ApplyMethod.DIRECT
        "InternalBrowser" -> ApplyMethod.INTERNAL_BROWSER
        else -> ApplyMethod.OTHER
    }

/**
 * Null and unknown strings give DEFAULT, the same as "Default", so only "Blad" changes the mode.
 */
private fun parseListingType(listingTypeFromApi: String?): DisplayMode =
    when (listingTypeFromApi) {
        "Default" -> DisplayMode.DEFAULT
        "Blad" -> DisplayMode.BLAD
        else -> DisplayMode.DEFAULT
    }

/**
 * Reverses joinListingLabels, so "a,b" becomes ["a", "b"] and null becomes an empty list, while a
 * label that itself contains a comma comes back split in two.
 */
private fun splitListingLabels(listingLabels: String?): List<String> =
    listingLabels?.split(",").orEmpty()
