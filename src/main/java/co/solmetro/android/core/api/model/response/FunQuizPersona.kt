/*
 * Holds six nullable strings mapped from snake_case JSON keys, ignoring any others. It is
 * parcelled through Parceler's bean mode, which relies on the public no-argument constructor and
 * mutable properties.
 */
package co.solmetro.android.core.api.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel(Parcel.Serialization.BEAN)
class FunQuizPersona {
    @JsonProperty("quiz_id") var quizId: String? = null
    @JsonProperty("quiz_name") var quizName: String? = null
    @JsonProperty("name") var name: String? = null
    @JsonProperty("label") var label: String? = null
    @JsonProperty("description") var description: String? = null
    @JsonProperty("avatar") var avatar: String? = null

    /**
     * Prints every field by its Kotlin name. The class defines no equals, so two instances with
     * equal text are still separate objects when compared.
     */
    override fun toString(): String =
        "FunQuizPersona(quizId=$quizId, " +
            "quizName=$quizName, " +
            "name=$name, " +
            "label=$label, " +
            "description=$description, " +
            "avatar=$avatar)"
}
