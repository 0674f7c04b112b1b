package screening

/**
 * A screening question a listing asks on apply, with its answer options (empty for open questions).
 */
data class ScreeningQuestion(
    val questionId: String,
    val groupId: String,
    val questionNumber: Int,
    val title: String,
    val type: QuestionType,
    val isRequired: Boolean,
    val maxLength: Int,
    val options: List<ScreeningOption>
)
