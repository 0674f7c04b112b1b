package co.solmetro.android.core.api.feature.quiz.question

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson fills variations from the JSON "variations" key and skips any other keys in the object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizQuestionAttributes (

        @JsonProperty("variations")
        var variations: List<QuizQuestionVariation>

)
