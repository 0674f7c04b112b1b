/*
 * Carries one quiz record, mapped from JSON by Jackson with unknown keys ignored and passed
 * between Android components by Parceler through its constructor.
 */
package co.solmetro.android.core.api.model.quiz.general

import co.solmetro.android.core.api.model.quiz.progress.QuizProgress
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Quiz @ParcelConstructor constructor(
		@JsonProperty("id") var id: String,
		@JsonProperty("type") var type: String? = null,
		@JsonProperty("attributes") var attributes: QuizAttributes
) {
	/**
	 * Recomputed on every read from attributes.name via QuizProgress.
	 */
	val isFirstQuiz: Boolean get() {
		return QuizProgress.isFirstQuiz(attributes.name)
	}
}
