/*
 * Wraps the JSON "questions" array of ScreeningQuestionApi, defaulting to an empty list.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ScreeningQuestionApi

class ScreeningQuestionsResponse(
    @field:JsonProperty("questions") var questions: List<ScreeningQuestionApi> = emptyList(),
)
