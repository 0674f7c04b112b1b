package screening

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A profile form answer picked from a list, with the picked sub-answer for choices that have one.
 */
data class AnswerWithId(
    @field:JsonProperty("questionId") val questionId: String,
    @field:JsonProperty("answerId") val answerId: Int,
    @field:JsonProperty("subAnswerId") val subAnswerId: Int? = null
)
