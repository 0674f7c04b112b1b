/*
 * Builds the JSON body of a job agent search from what, where and jobAgentSource strings; the
 * class-level NON_NULL rule drops null properties.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

@JsonInclude(JsonInclude.Include.NON_NULL)
class JobAgentSearchRequest (
    @field:JsonProperty("what") private var what: String,
    @field:JsonProperty("where") private var where: String,
    @field:JsonProperty("jobAgentSource") private var jobAgentSource: String
) : SCJsonSerializable()
