/*
 * Models a job location as it is read from JSON: five optional text fields, each mapped by its
 * annotation to a snake_case key held in the nested constants. Every field defaults to null, so
 * keys missing from the payload stay null, and unknown keys are ignored.
 */
package co.solmetro.android.core.api.model.company.jobs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CompanyJobsLocation(

    @JsonProperty(CompanyJobsLocation.CompanyJobsJson.CITY)
    val city: String? = null,

    @JsonProperty(CompanyJobsLocation.CompanyJobsJson.STATE)
    val state: String? = null,

    @JsonProperty(CompanyJobsLocation.CompanyJobsJson.STATE_CODE)
    val stateCode: String? = null,

    @JsonProperty(CompanyJobsLocation.CompanyJobsJson.COUNTRY)
    val country: String? = null,

    @JsonProperty(CompanyJobsLocation.CompanyJobsJson.COUNTRY_CODE)
    val countryCode: String? = null

) {
    /**
     * Holds the JSON key names as compile-time constants so the annotations above can reference
     * them; being private, they are visible only inside this class.
     */
    private interface CompanyJobsJson {
        companion object {
            const val CITY = "city"
            const val STATE = "state"
            const val STATE_CODE = "state_code"
            const val COUNTRY = "country"
            const val COUNTRY_CODE = "country_code"
        }
    }
}
