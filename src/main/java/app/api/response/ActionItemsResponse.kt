/*
 * Wraps the JSON "items" array as a list of SkillApi, empty by default.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SkillApi

class ActionItemsResponse(
    @field:JsonProperty("items") var items: List<SkillApi> = emptyList(),
)
