/*
 * Holds a company job's attributes as mutable properties that Jackson fills from the snake_case
 * JSON keys named in @JsonProperty, with defaults so any property may be absent.
 */
package co.solmetro.android.core.api.feature.company.job

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization. Because every parameter has a
 * default, CompanyJobAttributes() builds a default instance, which the parcel reader creates
 * before setting its fields. strengthWords starts as an empty list with an initial capacity of 3.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CompanyJobAttributes(

    @JsonProperty("job_title")
    var jobTitle: String = "",
    @JsonProperty("location")
    var location: String = "",
    @JsonProperty("last_seen")
    var lastSeen: String = "",
    @JsonProperty("date_posted")
    var datePosted: String = "",
    @JsonProperty("long_description")
    var longDescription: String = "",
    @JsonProperty("description")
    var description: String = "",
    @JsonProperty("source")
    var source: String? = null,
    @JsonProperty("salary")
    var salary: String? = null,
    @JsonProperty("company_name")
    var companyName: String? = null,
    @JsonProperty("company_id")
    var companyId: String? = null,
    @JsonProperty("company_logo")
    var companyLogo: String? = null,
    @JsonProperty("company_claimed_status")
    var claimedStatus: Int? = null,
    @JsonProperty("network_assessed")
    var isNetworkAssessed: Boolean = false,
    @JsonProperty("fit_score")
    var jobFitScore: CompanyJobFitScore = CompanyJobFitScore(),
    @JsonProperty("strength_words")
    var strengthWords: MutableList<String> = ArrayList(3)
)
