/*
 * Holds one job listing as a Serializable data record and derives a few status flags from its
 * fields. Most flags are computed once when the object is built, including by copy(). The
 * hasApplyStatus and overrideApplyUrl properties are read fresh each time instead.
 */
package app.listing2

import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

data class ListingModel(
    val serverId: String = "",
    val countryCode: String? = null,
    var localId: String? = null,
    val title: String? = null,
    val companyName: String? = null,
    val companyLogoUrl: String? = null,
    val datePosted: String? = null,
    val dateExpire: String? = null,
    val dateOriginal: String? = null,
    val url: String? = null,
    val location: String? = null,
    val salary: String? = null,
    val shortUrl: String? = null,
    val content: String? = null,
    val latitude: Double? = 0.00,
    val longitude: Double? = 0.00,
    val sectorType: String? = null,
    var isUpToDate: Boolean? = false,
    var wasSeen: Boolean? = false,
    var applyStatus: ApplyStatusModel? = null,
    val applyUrl: String? = null,
    val applyType: ApplyType? = null,
    val favourite: FavouriteModel? = null,
    val sector: String? = null,
    val languageCode: String? = null,
    val companyId: Long? = null,
    val zipAndRegion: String? = null,
    val jobCategory: String? = null,
    val employmentType: String? = null,
    val type: ResultsMode? = null,
    val sourceSiteId: String? = null,
    val jobCountryCode: String? = null,
    val customerType: String? = null,
    val listingPerformance: Double? = null,
    val salaryDetails: SalaryDetailsModel? = null,
    val listingLabels: List<String> = emptyList(),
    val integrationStatus: String? = null,
    val recruiterContact: ApplicantProfile? = null
) : Serializable {

    /**
     * Requires both non-empty content and an apply type; content made only of spaces still passes.
     */
    val isApplyable = !content.isNullOrEmpty() && applyType != null

    /**
     * A favourite counts as active for any status except DELETING or DELETION_FAILED. A missing
     * favourite, or one with a null status, is not active.
     */
    val favouriteActive = favourite?.status != null && favourite.status != SyncStatus.DELETING
            && favourite.status != SyncStatus.DELETION_FAILED

    /**
     * dateExpire is read as epoch milliseconds and compared with the current time; "0" always
     * counts as expired. The check runs once at construction, so a listing held past its expiry
     * still reads false. Text that is not a number makes toLong throw NumberFormatException.
     */
    val isExpired: Boolean = dateExpire != null && (dateExpire == "0" || dateExpire.toLong() < Calendar.getInstance(
        TimeZone.getTimeZone("GMT")
    ).timeInMillis)

    /**
     * Computed on each read, so it follows later assignments to the mutable applyStatus.
     */
    val hasApplyStatus: Boolean
        get() {
            return applyStatus?.dateApplied != null
        }

    /**
     * Blank strings count as missing here, unlike the content check in isApplyable.
     */
    val hasAllDatesFlag: Boolean = !dateOriginal.isNullOrBlank() && !datePosted.isNullOrBlank() &&
            !dateExpire.isNullOrBlank()

    /**
     * Internal apply opens the listing's own page instead of applyUrl when the OVERRIDE_APPLY_URL
     * flag is on.
     */
    val overrideApplyUrl: String?
        get() = url
}
