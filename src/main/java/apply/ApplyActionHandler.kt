package apply

import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo

/**
 * Page views of the listing and apply screens: the listing reached from a search, the company
 * pages, the listing itself, the apply screen and the tracking-code page.
 */
interface ApplyActionHandler {

    fun handlePageView(listingModel: ListingModel, searchAndListingTrackingInfo: SearchAndListingTrackingInfo?)

    fun trackNativeApplyPageView(companyId: Long?, listingId: String?)

    fun trackApplyPageView()

    fun trackScreeningQuestionsPage(listingId: String, companyId: Long?)

    fun trackAtsiRedirectPage(listingModel: ListingModel)

    fun handlePageViewWithDocuments(
        listingModel: ListingModel,
        numberOfDocuments: String,
        params: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    )

    fun track(trackingCode: String, listingId: String, userId: String)
}
