/*
 * Holds a user's psyche data as read from JSON through Jackson, mapping snake_case keys to
 * properties and skipping unknown keys. The non-null lists default to empty, so hasArchetypes and
 * getAnimalQuizPersona can use them without null checks.
 */
package co.solmetro.android.core.api.feature.user.psyche

import co.solmetro.android.core.api.model.response.Archetype
import co.solmetro.android.core.api.model.response.FunQuizPersona
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserPsyche(

    @JsonProperty("archetypes")
    var archetypes: List<Archetype> = ArrayList(0),

    @JsonProperty("sentences")
    var sentences: Sentences? = null,

    @JsonProperty("archetype_fits")
    var archetypeFits: ArchetypeFits? = null,

    @JsonProperty("peer_view")
    val peerView: PeerView = PeerView(),

    @JsonProperty("strength_words")
    var strengthWords: List<String>? = null,

    @JsonProperty("personas")
    var personas: List<FunQuizPersona> = ArrayList(0),

    @JsonProperty("factors")
    var factors: PsycheFactors = PsycheFactors()
) {

    companion object {
        /**
         * True only when archetypes has at least one entry, so the empty default list counts as
         * having none.
         */
        fun hasArchetypes(userPsyche: UserPsyche) = userPsyche.archetypes.isNotEmpty()
    }

    override fun toString(): String {
        // Overrides the data-class default so the printed label reads UserPsycheAttributes, not
        // the class name.
        return "UserPsycheAttributes(archetypes=$archetypes, sentences=$sentences, archetypeFits=$archetypeFits, peerView=$peerView, strengthWords=$strengthWords, personas=$personas, factors=$factors)"
    }

    fun getAnimalQuizPersona(): FunQuizPersona? {
        // Scans in list order and returns the first persona whose quizName equals "quiz_006", or
        // null when none match, including when personas is empty.
        for (persona in personas) {
            if (persona.quizName == "quiz_006") {
                return persona
            }
        }
        return null
    }

}
