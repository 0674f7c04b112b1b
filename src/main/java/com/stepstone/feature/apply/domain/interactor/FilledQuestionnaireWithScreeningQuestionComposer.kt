/*
 * Turns a filled questionnaire into the flat list of screening answers. composeAnswers runs five
 * typed mappers, one per answer list on FilledQuestionnaireModel, and each one funnels through
 * buildAnswers. buildAnswers looks up the matching ScreeningQuestion by id and copies its id,
 * group and API type next to a string form of the answer. The combined list is then ordered by
 * question number with AnswerOrderComparator. The class keeps no state between calls, so the
 * single instance can be shared.
 */
package com.stepstone.feature.apply.domain.interactor

import javax.inject.Singleton
import questionnaire.answer.Answer
import questionnaire.answer.AnswerBooleanModel
import questionnaire.answer.AnswerBooleansModel
import questionnaire.answer.AnswerIdValueModel
import questionnaire.answer.AnswerNumberModel
import questionnaire.answer.AnswerTextModel
import questionnaire.answer.FilledQuestionnaireModel
import screening.ScreeningAnswer
import screening.ScreeningQuestion

@Singleton
class FilledQuestionnaireWithScreeningQuestionComposer {
    /**
     * Orders answers by the number of their question, the order the listing asks them in. Every
     * answer has its question, as buildAnswers fails otherwise.
     */
    private class AnswerOrderComparator(private val questions: List<ScreeningQuestion>) : Comparator<ScreeningAnswer> {
        /**
         * Scans the question list linearly on every comparison; first throws
         * NoSuchElementException if no question has the answer's id.
         */
        private fun numberOf(answer: ScreeningAnswer) = questions.first { it.questionId == answer.questionId }.questionNumber

        override fun compare(o1: ScreeningAnswer, o2: ScreeningAnswer): Int = compareValues(numberOf(o1), numberOf(o2))
    }

    // Pairs each answer with the screening question of the same id; a missing question fails with an NPE.
    private fun <A : Answer> buildAnswers(
        screeningQuestionsList: List<ScreeningQuestion>,
        answers: List<A>,
        valueOf: (A) -> String,
        questionIdOf: (A) -> String
    ): List<ScreeningAnswer> {
        return answers.map { answer ->
            val question = screeningQuestionsList.firstOrNull { it.questionId == questionIdOf(answer) }
            val questionId = question?.questionId!!
            // The type comes from the question rather than from the answer model, so the list an
            // answer sits in does not decide the type sent.
            return@map ScreeningAnswer(
                questionId = questionId,
                groupId = question!!.groupId,
                type = question.type.apiType,
                value = valueOf(answer)
            )
        }
    }

    private fun choiceAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestion>
    ): List<ScreeningAnswer> = buildAnswers(
        screeningQuestionsList,
        filledQuestionnaireModel.answersWithBoolean,
        questionIdOf = AnswerBooleanModel::questionId,
        valueOf = { answer -> answer.answerValue.toString() }
    )

    private fun multiChoiceAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestion>
    ): List<ScreeningAnswer> = buildAnswers(
        screeningQuestionsList,
        filledQuestionnaireModel.answersWithBooleans,
        questionIdOf = AnswerBooleansModel::questionId,
        valueOf = { answer -> answer.answerValue.joinToString(", ") }
    )

    private fun numericAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestion>
    ): List<ScreeningAnswer> = buildAnswers(
        screeningQuestionsList,
        filledQuestionnaireModel.answersWithId,
        questionIdOf = AnswerIdValueModel::questionId,
        valueOf = { answer -> answer.answerId.toString() }
    )

    private fun valueAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestion>
    ): List<ScreeningAnswer> = buildAnswers(
        screeningQuestionsList,
        filledQuestionnaireModel.answerWithNumber,
        questionIdOf = AnswerNumberModel::questionId,
        valueOf = { answer -> answer.answerValue.toString() }
    )

    private fun textAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestion>
    ): List<ScreeningAnswer> = buildAnswers(
        screeningQuestionsList,
        filledQuestionnaireModel.answersWithText,
        questionIdOf = AnswerTextModel::questionId,
        valueOf = { answer -> answer.answerValue }
    )

    /**
     * Merges all five answer kinds into one list. Empty input lists give an empty result, and the
     * concatenation order only matters for answers whose question numbers compare equal.
     */
    fun composeAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestion>
    ): List<ScreeningAnswer> {
        // Mutable so it can be sorted in place; for example, a numeric answer to question 2 and a
        // text answer to question 1 concatenate as [q2, q1] and sort to [q1, q2].
        val answers = mutableListOf<ScreeningAnswer>()

        answers.addAll(
            numericAnswers(filledQuestionnaireModel, screeningQuestionsList)
                    + textAnswers(filledQuestionnaireModel, screeningQuestionsList)
                    + choiceAnswers(filledQuestionnaireModel, screeningQuestionsList)
                    + valueAnswers(filledQuestionnaireModel, screeningQuestionsList)
                    + multiChoiceAnswers(filledQuestionnaireModel, screeningQuestionsList)
        )

        // sortWith is stable, so answers with equal question numbers keep their concatenation order.
        if (answers.size > 1) answers.sortWith(AnswerOrderComparator(screeningQuestionsList))

        // The caller receives this same mutable list, typed as List.
        return answers
    }
}
