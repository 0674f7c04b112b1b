/*
 * Carries one quiz answer's fields, mapped by Jackson from snake_case JSON keys, with unknown keys
 * ignored.
 */
package co.solmetro.android.core.api.feature.quiz.answer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizAnswerAttributes(
    @JsonProperty("question_id") var questionId: String,
    @JsonProperty("variation_id") var variationId: String?,
    @JsonProperty("ratee_id") var rateeId: String?,
    @JsonProperty("rater_id") var raterId: String,
    @JsonProperty("value") var value: Double,
    @JsonProperty("company_id") var companyId: String?
)
