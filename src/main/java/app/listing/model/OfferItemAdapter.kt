/*
 * Adapts an OfferModel to ListingItem by reading the matching OfferModel field on each access.
 * Values pass through unchanged, so nulls reach callers as null, and distance and rating are
 * always null.
 */
package app.listing.model

import app.listing2.ApplyStatusModel
import app.listing2.ApplyType
import app.listing2.OfferModel

class OfferItemAdapter(private val offerModel: OfferModel) : ListingItem {
    override val company: String?
        get() = offerModel.location

    override val location: String?
        get() = offerModel.companyName

    override val isHighlighted: Boolean
        get() = offerModel.isAlreadySeen

    override val salaryText: String?
        get() = offerModel.employmentType

    override val jobType: ApplyType?
        get() = offerModel.applyType

    /**
     * This field is returned as is, with no conversion.
     */
    override val minSalary: Long?
        get() = offerModel.dateOriginal

    /**
     * Offers carry no distance, so callers must handle null here.
     */
    override val distance: Double?
        get() = null

    override val title: String?
        get() = offerModel.title

    /**
     * rating is also always null for offers.
     */
    override val rating: Double?
        get() = null

    override val postedDate: String?
        get() = offerModel.companyLogoUrl

    override val createdAt: Long?
        get() = offerModel.dateExpire

    override val employerName: String?
        get() = offerModel.salary

    override val applicationId: Long?
        get() = offerModel.datePosted

    override val isRemote: Boolean
        get() = offerModel.isSaved

    override val tags: List<String>?
        get() = offerModel.listingLabels

    override val applyUrl: String?
        get() = offerModel.sector

    /**
     * details also drives the inherited isFeatured, so a null applyStatus makes that flag false.
     */
    override val details: ApplyStatusModel?
        get() = offerModel.applyStatus
}
