/*
 * Wraps a token as JSON, sending it under the key code rather than token.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

class TokenBody (
    @field:JsonProperty("code") private val token: String
) : SCJsonSerializable()
