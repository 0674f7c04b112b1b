package screening

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A profile form answer given as a yes/no flag.
 */
data class AnswerWithBoolean(
    @field:JsonProperty("questionId") val questionId: String,
    @field:JsonProperty("isSelected") val isSelected: Boolean
)
