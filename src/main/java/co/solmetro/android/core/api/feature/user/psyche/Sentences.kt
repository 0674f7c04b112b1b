/*
 * Holds two optional sentences read from the JSON keys to_self and to_others, each null when
 * absent.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Sentences(

    @JsonProperty("to_self")
    val toSelf: String? = null,

    @JsonProperty("to_others")
    val toOthers: String? = null

)
