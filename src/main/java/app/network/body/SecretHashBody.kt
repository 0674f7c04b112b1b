/*
 * Wraps one secret hash string as a JSON object under the key secretHash.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

class SecretHashBody (
    @field:JsonProperty("secretHash") private val secretHash: String
) : SCJsonSerializable()
