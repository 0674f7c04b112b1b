package apply

import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo

/**
 * Page views of the listing and apply screens: the listing reached from a search, the company
 * pages, the listing itself, the apply screen and the tracking-code page.
 */
interface ApplyActionHandler {

    fun trackSearchListingPageView(listingModel: ListingModel, searchAndListingTrackingInfo: SearchAndListingTrackingInfo?)

    fun trackCompanyPageView(companyId: Long?, listingId: String?)

    fun trackCompanyDetailPageView(listingId: String, companyId: Long?)

    fun trackListingPageView(listingModel: ListingModel)

    fun trackApplyPageView(
        listingModel: ListingModel,
        numberOfDocuments: String,
        params: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    )

    fun trackTrackingCodePageView(trackingCode: String, listingId: String, userId: String)

    /**
     * The name the one-click apply confirmation uses for the tracking-code page view.
     */
    fun track(trackingCode: String, listingId: String, userId: String) =
        trackTrackingCodePageView(trackingCode, listingId, userId)
}
