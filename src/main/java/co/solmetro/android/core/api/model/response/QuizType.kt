package co.solmetro.android.core.api.model.response

/**
 * The quiz_type value the API sends for a quiz (the core quizzes are filtered with quiz_type=core).
 */
enum class QuizType(val value: String) {
    CORE("core");

    companion object {
        /** Null for a missing or unknown type. */
        fun fromString(value: String?): QuizType? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
