package screening

/**
 * One option of a screening question: the value sent back as the answer and its shown title.
 */
data class ScreeningOption(
    val id: String,
    val title: String
)
