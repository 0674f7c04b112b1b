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

    fun trackOtherDocumentsRowClicked()

    fun trackJobApplication(listingModel: ListingModel, attachmentName: String?)

    fun trackAlreadyApplied()

    fun trackPersonalInfoRowClicked()

    fun trackMarkAsAppliedClicked(mobilePhone: String?, branchName: String?, branchNameId: String?, actionOrigin: String?)

    fun trackListingSummary(listing: ListingModel)

    fun trackApplicationError()

    fun trackAttachment()

    fun trackSerializedListing(listing: ListingModel)

    fun trackAttachmentSaved()

    fun trackListingDetail(listing: ListingModel)

    fun trackAttachmentRemoved()

    fun trackProfileDetailsRowClicked()

    fun trackListingTracking(listing: ListingModel)

    fun trackDownload()

    fun dispatch(trackData: Map<String, String>)

    fun trackRemoveStatus(listing: ListingModel)

    fun trackCvRowClickedWithoutCv()

    fun trackCvRowClickedWithCv()

    fun trackExternalApplyOpenInBrowserClick()

    fun trackExternalApplyShown(listing: ListingModel)


    fun trackApplyOpen(listing: ListingModel, otherDocuments: Int)

    fun trackAttachmentOpened()

    fun trackFileType(fileType: String)
}
