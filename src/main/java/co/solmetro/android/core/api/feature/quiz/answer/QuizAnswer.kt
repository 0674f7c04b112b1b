/*
 * Holds one quiz answer record mapped by Jackson into an id, a type string and its attributes,
 * skipping unknown JSON keys.
 */
package co.solmetro.android.core.api.feature.quiz.answer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizAnswer(
    @JsonProperty("id") var id: String,
    @JsonProperty("type") var type: String,
    @JsonProperty("attributes") var attributes: QuizAnswerAttributes
)
