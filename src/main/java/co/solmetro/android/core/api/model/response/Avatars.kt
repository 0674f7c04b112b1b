/*
 * Holds five avatar strings, one for each size key in the JSON, and ignores unknown keys. It can
 * be parcelled through Parceler. As a data class it compares and hashes by these five values.
 */
package co.solmetro.android.core.api.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
data class Avatars(
        @JsonProperty("large") var large: String? = null,
        @JsonProperty("medium") var medium: String? = null,
        @JsonProperty("small") var small: String? = null,
        @JsonProperty("thumbnail") var thumbnail: String? = null,
        @JsonProperty("mobile") var mobile: String? = null
) {
    companion object {
        /**
         * Returns null both when avatars itself is null and when its medium value is absent.
         */
        fun getMediumAvatar(avatars: Avatars?): String? = avatars?.medium
    }
}
