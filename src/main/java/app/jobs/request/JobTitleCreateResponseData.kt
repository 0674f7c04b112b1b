/*
 * Maps the mutation's createWorkPreferencesJobTitle field onto a JobTitleId.
 */
package app.jobs.request

import com.fasterxml.jackson.annotation.JsonProperty
import profile.model.JobTitleId

data class JobTitleCreateResponseData(
    @field:JsonProperty("createWorkPreferencesJobTitle") val jobTitleId: JobTitleId = JobTitleId()
)
