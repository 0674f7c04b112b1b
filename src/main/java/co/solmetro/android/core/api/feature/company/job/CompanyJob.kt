/*
 * A job entry parsed from JSON, with derived description text and Company values.
 */
package co.solmetro.android.core.api.feature.company.job

import co.solmetro.android.core.api.feature.company.profile.Company

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CompanyJob(

    @JsonProperty("id")
    var id: String,
    @JsonProperty("type")
    var type: String,
    @JsonProperty("attributes")
    var attributes: CompanyJobAttributes

) {

    /**
     * Each newline becomes a space before trimming, so "Build\nrockets\n" gives "Build rockets".
     */
    val longDescriptionWithoutLineBreaks: String
        get() = attributes.longDescription.replace(Regex("\n"), " ").trim()

    /**
     * A null company name becomes an empty string; claimed status is copied after construction.
     */
    fun createCompany(): Company {
        val company = Company.from(attributes.companyId, attributes.companyName.orEmpty(),
                attributes.companyLogo)

        company.attributes.claimedStatus = attributes.claimedStatus
        return company
    }
}
