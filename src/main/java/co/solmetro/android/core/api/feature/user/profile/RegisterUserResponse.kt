package co.solmetro.android.core.api.feature.user.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON response of the user service. Returns present user.
 *
 */

@JsonIgnoreProperties(ignoreUnknown = true)
data class RegisterUserResponse
(
    @JsonProperty(value = "data") val data: User
)
