package questionapi

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An answer option of a profile form question.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnswerItem(
    @field:JsonProperty("answerId") val answerId: Int = 0,
    @field:JsonProperty("answerValue") val answerValue: String = ""
)
