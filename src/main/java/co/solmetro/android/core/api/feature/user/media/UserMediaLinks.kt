/*
 * Wraps one UserMediaLinksData under the JSON key data; unknown keys are ignored.
 */
package co.solmetro.android.core.api.feature.user.media

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserMediaLinks(@JsonProperty("data") val data: UserMediaLinksData = UserMediaLinksData())
