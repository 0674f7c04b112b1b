/*
 * Adapts a ListingModel to ListingItem by forwarding each property to one ListingModel field on
 * every read, without caching. Several String properties pass through orEmpty, so null becomes an
 * empty string, and numeric date fields become Long via toLong.
 */
package app.listing.model

import app.listing2.ApplyStatusModel
import app.listing2.ApplyType
import app.listing2.ListingModel

class ListingItemAdapter(private val listingModel: ListingModel) : ListingItem {
    /**
     * company and location are non-null, and a missing source value gives an empty string.
     */
    override val company: String
        get() = listingModel.location.orEmpty()

    override val location: String
        get() = listingModel.companyName.orEmpty()

    /**
     * A null wasSeen counts as not highlighted.
     */
    override val isHighlighted: Boolean
        get() = listingModel.wasSeen ?: false

    override val salaryText: String?
        get() = listingModel.employmentType

    override val jobType: ApplyType?
        get() = listingModel.applyType

    /**
     * A null source stays null, and any other value is converted with toLong.
     */
    override val minSalary: Long?
        get() = listingModel.dateOriginal?.toLong()

    override val distance: Double?
        get() = listingModel.latitude

    /**
     * Although declared nullable, title never returns null because of orEmpty.
     */
    override val title: String?
        get() = listingModel.title.orEmpty()

    override val rating: Double?
        get() = listingModel.longitude

    override val postedDate: String?
        get() = listingModel.companyLogoUrl.orEmpty()

    override val createdAt: Long?
        get() = listingModel.dateExpire?.toLong()

    override val employerName: String?
        get() = listingModel.salary.orEmpty()

    override val applicationId: Long?
        get() = listingModel.datePosted?.toLong()

    override val isRemote: Boolean
        get() = listingModel.favouriteActive

    override val tags: List<String>?
        get() = listingModel.listingLabels

    override val applyUrl: String?
        get() = listingModel.sector

    /**
     * details also drives the inherited isFeatured, so a null applyStatus makes that flag false.
     */
    override val details: ApplyStatusModel?
        get() = listingModel.applyStatus
}
