package screening

/**
 * The answer to one screening question, in the form it is sent with the application.
 */
data class ScreeningAnswer(
    val questionId: String,
    val groupId: String,
    val type: String,
    val value: String
)
