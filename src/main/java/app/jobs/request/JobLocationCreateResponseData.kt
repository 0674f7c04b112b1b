/*
 * Maps the createWorkPreferencesJobLocation result field onto a JobLocationId, which defaults to
 * empty.
 */
package app.jobs.request

import com.fasterxml.jackson.annotation.JsonProperty
import profile.model.JobLocationId

data class JobLocationCreateResponseData(
        @field:JsonProperty("createWorkPreferencesJobLocation")
        val jobLocationId: JobLocationId = JobLocationId()
)
