/*
 * Holds alert lists under the "confirmed" and "pending" keys; neither has a default, so both must
 * be passed.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.EmailAlertApi

class ConfirmedPendingResponse(
    @JsonProperty("confirmed") val confirmed: List<EmailAlertApi>,
    @JsonProperty("pending") private val pending: List<EmailAlertApi>,
)
