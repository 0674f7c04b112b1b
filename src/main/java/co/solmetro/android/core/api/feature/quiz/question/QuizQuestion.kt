package co.solmetro.android.core.api.feature.quiz.question

import co.solmetro.android.core.api.model.quiz.general.Quiz
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not declared here are skipped, so extra server fields do not break parsing; attributes
 * has no default and must be present.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizQuestion (

        @JsonProperty("id")
        var id: String? = null,

        @JsonProperty("type")
        var type: String? = null,

        @JsonProperty("attributes")
        var attributes: QuizQuestionAttributes

) {

        // The quiz this question belongs to; set after construction and not part of equality.
        lateinit var quiz: Quiz

}
