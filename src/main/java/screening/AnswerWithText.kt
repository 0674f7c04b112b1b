package screening

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A profile form answer given as text.
 */
data class AnswerWithText(
    @field:JsonProperty("questionId") val questionId: String,
    @field:JsonProperty("answerValue") val answerValue: String
)
