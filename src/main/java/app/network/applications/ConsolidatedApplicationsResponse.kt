/*
 * Maps JSON "items" and "totalCount" onto applied jobs and a total, defaulting to an empty list
 * and zero.
 */
package app.network.applications

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.JobApplicationApi

data class ConsolidatedApplicationsResponse(
    @JsonProperty("items") val appliedJobs: List<JobApplicationApi> = emptyList(),
    @JsonProperty("totalCount") var totalApplications: Int = 0
)
