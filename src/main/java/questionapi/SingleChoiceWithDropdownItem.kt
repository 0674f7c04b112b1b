/*
 * Jackson reads the option with unknown keys ignored. A missing dropdown gives an empty list
 * rather than null, unlike the nullable lists of QuestionItem, and defaultSublistAnswerId is null
 * when the payload names no default.
 */
package questionapi

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A single-choice option that opens a dropdown of sub-answers when picked.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SingleChoiceWithDropdownItem(
    @field:JsonProperty("answerId") val answerId: Int = 0,
    @field:JsonProperty("answerValue") val answerValue: String = "",
    @field:JsonProperty("hint") val hint: String? = null,
    @field:JsonProperty("defaultSublistAnswerId") val defaultSublistAnswerId: Int? = null,
    @field:JsonProperty("dropdown") val dropdown: List<SubAnswerItem> = emptyList()
) {

    /**
     * A missing id reads as 0 and a missing value as an empty string.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class SubAnswerItem(
        @field:JsonProperty("subListAnswerId") val subListAnswerId: Int = 0,
        @field:JsonProperty("subListAnswerValue") val subListAnswerValue: String = ""
    )
}
