/*
 * Holds an archetype read from JSON, ignoring unknown keys, and lets it be parcelled through
 * Parceler's bean mode, which goes through the public no-argument constructor and the property
 * getters and setters. getStyledArchetypeLabel cuts the label down to its first part, before a
 * spaced hyphen or a spaced en dash.
 */
package co.solmetro.android.core.api.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel(Parcel.Serialization.BEAN)
class Archetype {
    @JsonProperty("archetype_distance") var archetypeDistance: Int = 0
    @JsonProperty("archetype_description") var archetypeDescription: String? = null
    @JsonProperty("archetype_name") var archetypeName: String? = null
    @JsonProperty("archetype_avatar") var archetypeAvatar: String? = null
    @JsonProperty("archetype_label") var archetypeLabel: String? = null

    fun getStyledArchetypeLabel(): String =
        when {
            archetypeLabel!!.split(DELIMITER_WITH_HYPHEN).size > 1 -> archetypeLabel!!.split(DELIMITER_WITH_HYPHEN)[0]
            else -> archetypeLabel!!.split(DELIMITER_WITH_DASH)[0]
        }

    override fun toString(): String =
        "Archetype(archetypeName=$archetypeName, " +
                "archetypeLabel=$archetypeLabel, " +
                "archetypeAvatar=$archetypeAvatar, " +
                "archetypeDescription=$archetypeDescription, " +
                "archetypeDistance=$archetypeDistance)"

    companion object {
        private const val HYPHEN = "-"
        private val DELIMITER_WITH_HYPHEN = String.format(" %s ", HYPHEN)
        private const val DASH = "\u2013"
        private val DELIMITER_WITH_DASH = String.format(" %s ", DASH)
    }
}
