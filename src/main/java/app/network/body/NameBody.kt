/*
 * Serializes a first and last name into a JSON object with firstName and lastName keys, omitting
 * null values.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

@JsonInclude(JsonInclude.Include.NON_NULL)
class NameBody (
    @field:JsonProperty("firstName") private var firstName: String,
    @field:JsonProperty("lastName") private var lastName: String
) : SCJsonSerializable()
