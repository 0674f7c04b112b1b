/*
 * Describes one job offer with company, dates, salary, apply status and saved or seen flags, and
 * is marked Serializable so Java serialization applies to it.
 */
package app.listing2

import java.io.Serializable

data class OfferModel(
    val offerId: String,
    val title: String,
    val jobCountryCode: String? = null,
    val jobCompanyId: Long? = null,
    val companyName: String,
    val companyLogoUrl: String,
    val datePosted: Long,
    val dateExpire: Long,
    val dateOriginal: Long,
    val location: String,
    val salary: String,
    val salaryDetailsModel: SalaryDetailsModel?,
    val employmentType: String?,
    val sector: String?,
    val type: ResultsMode?,
    val applyType: ApplyType? = null,
    val section: String,
    val isSaved: Boolean = false,
    val isAlreadySeen: Boolean = false,
    val applyStatus: ApplyStatusModel? = null,
    val listingPerformance: Double? = null,
    val listingLabels: List<String> = emptyList(),
) : Serializable {
    /**
     * True only when applyStatus is present and its hasValidDate() returns true; a null status
     * counts as not applied.
     */
    val isApplied: Boolean
        get() = applyStatus?.hasValidDate() ?: false
}
