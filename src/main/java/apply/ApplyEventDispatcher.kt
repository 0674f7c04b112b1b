package apply

import app.listing2.ListingModel

/**
 * Analytics events of the apply flow: the listing's tracking events around applying, the CV and
 * document rows, attachments and the outcome of sending. The names are what the tracker
 * implementation, ApplyEventTrackingRepositoryImpl, sends.
 */
interface ApplyEventDispatcher {

    fun trackAdjustedListing(listing: ListingModel)

    fun trackUnmarkAsApplied()

    fun trackUploadResult()

    fun trackOtherDocumentsSectionClick()

    fun trackJobApplication(listingModel: ListingModel, attachmentName: String?)

    fun trackApplyFailureAlreadyApplied()

    fun trackContactDetailsClick()

    fun trackMarkAsAppliedClicked(mobilePhone: String?, branchName: String?, branchNameId: String?, actionOrigin: String?)

    fun trackListingSummary(listing: ListingModel)

    fun trackApplyFailure()

    fun trackAttachment()

    fun trackSerializedListing(listing: ListingModel)

    fun trackAttachmentSaved()

    fun trackListingDetail(listing: ListingModel)

    fun trackAttachmentRemoved()

    fun trackProfileEditClick()

    fun trackListingTracking(listing: ListingModel)

    fun trackDownload()

    fun trackData(trackData: Map<String, String>)

    fun trackListingResolved(listing: ListingModel)

    fun trackAddCvClick()

    fun trackCvSectionClick()

    fun trackExternalApplyOpenInBrowserClick()

    fun trackApplyOpen(listing: ListingModel, otherDocuments: Int)

    fun trackAttachmentOpened()

    fun trackFileType(fileType: String)

    // The names the apply screens use, each sending the matching event above.

    fun trackCvRowClickedWithCv() = trackCvSectionClick()

    fun trackCvRowClickedWithoutCv() = trackAddCvClick()

    fun trackOtherDocumentsRowClicked() = trackOtherDocumentsSectionClick()

    fun trackPersonalInfoRowClicked() = trackContactDetailsClick()

    fun trackProfileDetailsRowClicked() = trackProfileEditClick()

    fun trackApplicationError() = trackApplyFailure()

    fun trackAlreadyApplied() = trackApplyFailureAlreadyApplied()

    fun dispatch(data: Map<String, String>) = trackData(data)

    fun dispatchApplyTracking(listing: ListingModel) = trackListingTracking(listing)
}
