/*
 * Models one quiz's progress record, filled by Jackson from snake_case JSON keys and also read
 * back from an Android Parcel by its wrapper. The companion holds the status strings the status
 * field is expected to carry. copy() makes a new record that shares its insight list and persona
 * with the source.
 */
package co.solmetro.android.core.api.model.quiz.progress

import co.solmetro.android.core.api.model.response.FunQuizPersona
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys the server sends that have no matching property are skipped instead of making
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizProgressAttributes(
    @JsonProperty("quiz_id") var quizId: String,
    @JsonProperty("source") var source: String,
    @JsonProperty("quiz_type") var quizType: String,
    @JsonProperty("name") var name: String,
    @JsonProperty("title") var title: String,
    @JsonProperty("synopsis") var synopsis: String,
    @JsonProperty("icon") var icon: String?,
    @JsonProperty("icon_with_border") var iconWithBorder: String?,
    @JsonProperty("status") var status: String,
    @JsonProperty("combined_insights") var combinedInsights: List<Insight>?,
    @JsonProperty("number_of_questions") var numberOfQuestions: Int = 0,
    @JsonProperty("number_of_answers") var numberOfAnswers: Int = 0,
    @JsonProperty("persona") var persona: FunQuizPersona?,
    @JsonProperty("minutes_until_quiz_unlock") var minutesUntilQuizUnlock: Float = 0F,
    @JsonProperty("cost_waived") var costWaived: Boolean = false,
    @JsonProperty("hide_from_list") var hideFromList: Boolean = false,
    @JsonProperty("color_scheme") var colorScheme: List<String>?
) {

    fun shouldHideFromList() = hideFromList

    // Shallow copy: the insight list and persona are shared with this instance
    fun copy() = copy(combinedInsights = combinedInsights, persona = persona)

    /**
     * status is a plain String, so nothing ties its value to these four constants.
     */
    companion object {
        const val STATUS_STARTED = "started"
        const val STATUS_COMPLETED = "completed"
        const val STATUS_AVAILABLE = "available"
        const val STATUS_NOT_AVAILABLE = "not_available"
    }
}
