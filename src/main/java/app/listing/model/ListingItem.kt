/*
 * Read-only view of one listing that the model adapters in this package implement, so list code
 * can show listings and offers alike. isFeatured is true only when details is non-null and
 * hasValidDate returns true. hasSalary is true whenever salaryText is non-null.
 */
package app.listing.model

import app.listing2.ApplyStatusModel
import app.listing2.ApplyType

interface ListingItem {
    val company: String?
    val location: String?
    val isHighlighted: Boolean
    val salaryText: String?
    val jobType: ApplyType?
    val minSalary: Long?
    val distance: Double?
    val title: String?
    val rating: Double?
    val postedDate: String?
    val createdAt: Long?
    val isFeatured: Boolean
        get() = details?.hasValidDate() == true
    val employerName: String?
    val applicationId: Long?
    val isRemote: Boolean
    val tags: List<String>?
    val hasSalary: Boolean
        get() = salaryText != null
    val applyUrl: String?
    val details: ApplyStatusModel?
}
