package co.solmetro.android.core.api.feature.user.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON response of the user service. Returns list of users.
 *
 */

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetUsersResponse
(
        @JsonProperty(value = "data") val data: List<User> = ArrayList()
)
