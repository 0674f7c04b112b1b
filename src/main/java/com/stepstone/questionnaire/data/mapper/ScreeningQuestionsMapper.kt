/*
 * Converts screening questions from their API form into domain questions and converts domain
 * answers back into API answers. Type strings are translated through a fixed table, with
 * unrecognised strings mapped to UNKNOWN rather than failing.
 */
package com.stepstone.questionnaire.data.mapper

import com.stepstone.base.api.QuestionValueApi
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.ScreeningQuestionApi
import screening.QuestionType
import screening.ScreeningAnswer
import screening.ScreeningOption
import screening.ScreeningQuestion
import javax.inject.Singleton

@Singleton
class ScreeningQuestionsMapper {

    /**
     * required and maxLength are read straight from question.settings, and a null values list
     * gives a question with no options.
     */
    fun mapQuestions(questions: List<ScreeningQuestionApi>): List<ScreeningQuestion> = questions.map { question ->

        ScreeningQuestion(
                questionId = question.questionId,
                groupId = question.groupId,
                questionNumber = question.questionNumber,
                title = question.title,
                type = parseQuestionType(question.type),
                isRequired = question.settings.required,
                maxLength = question.settings.maxLength,
                options = question.values?.map { toOptionModel(it) } ?: listOf()
        )
    }

    /**
     * Null input returns null; each answer's value is sent as its text.
     */
    fun mapAnswers(answerList: List<ScreeningAnswer>?): List<ScreeningAnswerApi>? = answerList?.map { answer ->

        ScreeningAnswerApi(
                questionId = answer.questionId,
                groupId = answer.groupId,
                type = answer.type,
                answer = answer.value
        )
    }

    /**
     * A missing value or label becomes an empty string, so an option is created even when the API
     * omits both.
     */
    private fun toOptionModel(questionApi: QuestionValueApi): ScreeningOption {
        return ScreeningOption(
                id = questionApi.value ?: "",
                title = questionApi.label ?: ""
        )
    }

    /**
     * Matching is exact and case-sensitive: "RADIO" becomes SINGLE_CHOICE, while "radio" falls
     * through to UNKNOWN.
     */
    private fun parseQuestionType(typeApi: String): QuestionType = when (typeApi) {
        "RADIO" -> QuestionType.SINGLE_CHOICE
        "RADIOTOGGLE" -> QuestionType.TOGGLE
        "TEXT" -> QuestionType.OPEN_QUESTION
        "CHECKBOX" -> QuestionType.CONSENT
        "NUMBER" -> QuestionType.NUMBER
        else -> QuestionType.UNKNOWN
    }
}
