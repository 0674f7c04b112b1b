/*
 * Holds a company's profile fields as Jackson decodes them from JSON, each property bound to the
 * snake_case key in its JsonProperty annotation, with a default for every field so an instance can
 * be built empty.
 */
package co.solmetro.android.core.api.feature.company.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of making decoding fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CompanyAttributes(
    @JsonProperty("name") var name: String = "",
    @JsonProperty("description") var description: String? = null,
    @JsonProperty("employee_count_range") var employeeCountRange: String? = null,
    @JsonProperty("website_url") var websiteUrl: String? = null,
    @JsonProperty("followed") var isFollowed: Boolean = false,
    @JsonProperty("logo") var logo: String? = null,
    @JsonProperty("square_logo") var squareLogo: String? = null,
    @JsonProperty("industries") var industries: List<String>? = null,
    @JsonProperty("claimed_status") var claimedStatus: Int? = null
)
