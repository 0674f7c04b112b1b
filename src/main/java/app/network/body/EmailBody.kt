/*
 * Wraps one email address as a JSON object under the key email.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

class EmailBody (
    @field:JsonProperty("email") private val email: String
) : SCJsonSerializable()
