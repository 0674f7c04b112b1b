/*
 * Single lateinit status string; reading it before assignment throws.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty

class StatusResponse {
    @JsonProperty("status")
    lateinit var status: String
}
