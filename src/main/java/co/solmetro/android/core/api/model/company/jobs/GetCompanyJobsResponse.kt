/*
 * Models the top-level company jobs response, a list of jobs plus metadata. Both default to empty
 * values, so missing keys yield an empty list and an empty CompanyJobsMeta rather than null.
 */
package co.solmetro.android.core.api.model.company.jobs

import co.solmetro.android.core.api.feature.company.job.CompanyJob
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetCompanyJobsResponse(
    @JsonProperty(GetCompanyJobsResponseJson.DATA)
    var data: List<CompanyJob> = ArrayList(0),

    @JsonProperty(GetCompanyJobsResponseJson.META)
    var companyJobsMeta: CompanyJobsMeta = CompanyJobsMeta()
)

private interface GetCompanyJobsResponseJson {
    companion object {
        const val DATA = "data"
        const val META = "meta"
    }
}
