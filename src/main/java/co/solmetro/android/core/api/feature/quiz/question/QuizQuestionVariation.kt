package co.solmetro.android.core.api.feature.quiz.question

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A variation of a quiz question with its label and its low and high labels.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizQuestionVariation (

        @JsonProperty("variation_id")
        var variationId: String?,

        @JsonProperty("label")
        var label: String,

        @JsonProperty("low_label")
        var lowLabel: String,

        @JsonProperty("high_label")
        var highLabel: String

)
