package answerapi

/**
 * The id of a salary planner answer, as the answers service and the stored survey name it.
 */
data class AnswerId(val value: String)
