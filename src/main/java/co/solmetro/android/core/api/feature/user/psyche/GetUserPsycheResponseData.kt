/*
 * Jackson maps the attributes object to a UserPsyche here and skips any unknown keys.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetUserPsycheResponseData(
    @JsonProperty("attributes") val attributes: UserPsyche
)
