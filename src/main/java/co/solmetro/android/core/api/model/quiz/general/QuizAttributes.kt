/*
 * Holds a quiz's descriptive fields as Jackson maps them from JSON, ignoring unknown keys, while
 * Parceler rebuilds them through the constructor; the companion keeps fixed name strings to
 * compare with the name field.
 */
package co.solmetro.android.core.api.model.quiz.general

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuizAttributes @ParcelConstructor constructor(
		@JsonProperty("source") var source: String,
		@JsonProperty("quiz_type") var quizType: String,
		@JsonProperty("name") var name: String,
		@JsonProperty("title") var title: String?,
		@JsonProperty("synopsis") var synopsis: String?,
		@JsonProperty("cost_in_karma_points") var costInKarmaPoints: Int = 0,
		@JsonProperty("icon") var icon: String?,
		@JsonProperty("icon_with_border") var iconWithBorder: String?,
		@JsonProperty("hide_from_list") var hideFromList: Boolean = false,
		@JsonProperty("color_scheme") var colorScheme: List<String>?
) {
	/**
	 * Each value is a compile-time constant, so it can serve in when branches and annotation
	 * arguments.
	 */
	companion object {
		const val NAME_SEARCH_FILTER = "search_filter_quiz"

		const val UNKNOWN_QUIZ = "unknown"

		const val NAME_FIRST = "quiz_001"
		const val NAME_SECOND = "quiz_002"
		const val NAME_THIRD = "quiz_003"
		const val NAME_FOURTH = "quiz_004"
		const val NAME_FIFTH = "quiz_005"
		/**
		 * Numbering goes on past the fifth, but these two constants carry descriptive names.
		 */
		const val NAME_ANIMAL = "quiz_006"
		const val NAME_SUPERHERO = "quiz_007"
		const val NAME_COMPANY = "quiz_company"
	}
}
