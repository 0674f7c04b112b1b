/*
 * Models one user position parsed from JSON: an id and type plus nested attributes, with unknown
 * keys ignored. The companion holds a shared default instance, a fixed read-only list of three
 * position titles, and a helper that picks the latest position from a list by numeric id.
 */
package co.solmetro.android.core.api.feature.user.position

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserPosition(
    @JsonProperty("id")
    var id: String? = null,
    @JsonProperty("type")
    var type: String? = null,
    @JsonProperty("attributes")
    var userPositionAttributes: UserPositionAttributes = UserPositionAttributes()
) {
    companion object {
        private const val POSITION_TITLE_SELF_EMPLOYED = "selfemployed"
        private const val POSITION_TITLE_STUDENT = "student"
        private const val POSITION_TITLE_UNEMPLOYED = "unemployed"

        val emptyPosition = UserPosition()
        val ignoreKeywords: List<String> = Collections.unmodifiableList(
            listOf(
                POSITION_TITLE_STUDENT,
                POSITION_TITLE_UNEMPLOYED,
                POSITION_TITLE_SELF_EMPLOYED
            )
        )

        // Picks the position with the highest numeric id.
        fun findLatest(positions: List<UserPosition>?): UserPosition? {
            // A null or empty list gives null. Ids compare as numbers, so "10" beats "9", where a
            // string comparison would pick "9".
            return positions.orEmpty().maxByOrNull {
                // A null id throws a NullPointerException and a non-numeric id throws a
                // NumberFormatException.
                it.id!!.toLong()
            }
        }
    }
}
