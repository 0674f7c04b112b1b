/*
 * Jackson maps each field by its JSON name and ignores unknown keys. Every field has a default, so
 * a missing key gives an empty string, 0 or null instead of a failure, and Kotlin gives the class
 * a no-argument constructor. The nested types hold the autosuggest and open-question forms of a
 * question.
 */
package questionapi

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One question of the profile form as the server sends it; which of the item fields is set tells
 * the kind of the question.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionItem(
    @field:JsonProperty("questionId") val questionId: String = "",
    @field:JsonProperty("title") val title: String = "",
    @field:JsonProperty("hint") val hint: String? = null,
    @field:JsonProperty("defaultAnswerId") val defaultAnswerId: Int? = null,
    @field:JsonProperty("singleChoiceItems") val singleChoiceItems: List<AnswerItem>? = null,
    @field:JsonProperty("dropdown") val dropdown: List<AnswerItem>? = null,
    @field:JsonProperty("singleChoiceWithDropdownItems") val singleChoiceWithDropdownItems: List<SingleChoiceWithDropdownItem>? = null,
    @field:JsonProperty("autosuggest") val autosuggest: Autosuggest? = null,
    @field:JsonProperty("openQuestion") val openQuestion: OpenQuestion? = null
) {

    /**
     * The type is kept as the server sent it, and answerValue is null when the payload carries no
     * answer.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Autosuggest(
        @field:JsonProperty("type") val type: String = "",
        @field:JsonProperty("answerValue") val answerValue: String? = null
    )

    /**
     * answerValue stays null until the payload carries an answer.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class OpenQuestion(
        @field:JsonProperty("answerValue") val answerValue: String? = null
    )
}
