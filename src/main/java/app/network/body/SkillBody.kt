/*
 * Serializes one skill as a JSON object whose key is name, although the Kotlin field is skillName.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

@JsonInclude(JsonInclude.Include.NON_NULL)
class SkillBody (
    @field:JsonProperty("name") private val skillName: String
) : SCJsonSerializable()
