package questionnaire.answer

internal data class AnswerTextModel(
    val questionId: String,
    val answerValue: String = ""
) : Answer
