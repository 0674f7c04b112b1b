/*
 * Checks a filled questionnaire against per-question validation rules and reports the ids of
 * questions whose answers fail. validate splits the answers by kind and hands each list to a
 * matching private checker. Each checker looks up the rule for every answer by question id, then
 * calls a rule-specific extension check. The result is one flat list of question ids, grouped by
 * answer kind. The class holds no state, so calls are independent of each other.
 */
package com.stepstone.questionnaire.domain.interactor

import questionnaire.answer.AnswerBooleansModel
import questionnaire.answer.AnswerIdValueModel
import questionnaire.answer.AnswerNumberModel
import questionnaire.answer.AnswerTextModel
import questionnaire.answer.AnswerValidationModel
import questionnaire.answer.FilledQuestionnaireModel
import questionnaire.answer.isAnsweredIfRequired
import questionnaire.answer.isAnyTrueIfRequired
import questionnaire.answer.isWithinMaxLength
import toothpick.InjectConstructor

@InjectConstructor
class FilledQuestionnaireValidator {

    /**
     * Flags a boolean answer when isAnyTrueIfRequired fails under the rule's isRequired flag; only
     * isRequired is passed, so maxLength plays no part for these answers.
     */
    private fun validateBooleanAnswers(
        booleansAnswers: List<AnswerBooleansModel>,
        validationRules: List<AnswerValidationModel>
    ): List<String> {
        val wrongAnswerId = mutableListOf<String>()
        booleansAnswers.forEach {
            val validationRule = findValidationRule(validationRules, it.questionId)
            if (!it.isAnyTrueIfRequired(validationRule.isRequired)) {
                wrongAnswerId.add(it.questionId)
            }
        }

        return wrongAnswerId
    }

    private fun validateTextAnswers(
        textAnswers: List<AnswerIdValueModel>,
        validationRules: List<AnswerValidationModel>
    ): List<String> {
        val wrongAnswerId = mutableListOf<String>()
        textAnswers.forEach {
            val validationRule = findValidationRule(validationRules, it.questionId)
            if (!it.isAnsweredIfRequired(validationRule.isRequired)) {
                wrongAnswerId.add(it.questionId)
            }
        }

        return wrongAnswerId
    }

    /**
     * Number answers are checked with isWithinMaxLength, which receives both the rule's isRequired
     * flag and its maxLength.
     */
    private fun validateNumberAnswers(
        textAnswers: List<AnswerNumberModel>,
        validationRules: List<AnswerValidationModel>
    ): List<String> {
        val wrongAnswerId = mutableListOf<String>()
        textAnswers.forEach { answer ->
            val validationRule = findValidationRule(validationRules, answer.questionId)
            if (!answer.isWithinMaxLength(validationRule.isRequired, validationRule.maxLength)) {
                wrongAnswerId.add(answer.questionId)
            }
        }

        return wrongAnswerId
    }

    /**
     * Checks AnswerTextModel answers with the same isWithinMaxLength call the number answers get,
     * passing both isRequired and maxLength from the rule.
     */
    private fun validateDropdownAnswers(
        textAnswers: List<AnswerTextModel>,
        validationRules: List<AnswerValidationModel>
    ): List<String> {
        val wrongAnswerId = mutableListOf<String>()
        textAnswers.forEach { answer ->
            val validationRule = findValidationRule(validationRules, answer.questionId)
            if (!answer.isWithinMaxLength(validationRule.isRequired, validationRule.maxLength)) {
                wrongAnswerId.add(answer.questionId)
            }
        }

        return wrongAnswerId
    }

    // Questions without an explicit rule get a rule with default settings.
    private fun findValidationRule(
        validationRules: List<AnswerValidationModel>,
        questionId: String
    ): AnswerValidationModel {
        // With duplicate rules for one id, the first in list order wins; each lookup scans
        // validationRules linearly.
        return validationRules.firstOrNull {
                    it.questionId == questionId }
                ?: AnswerValidationModel(questionId)
    }

    /**
     * Returns question ids in a fixed order: text-model answers, id-value answers, number answers,
     * then boolean answers. An id appears once per failing answer, so two failing answers with the
     * same id list it twice. An empty questionnaire gives an empty list.
     */
    fun validate(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        validationRules: List<AnswerValidationModel>
    ): List<String> {
        val wrongAnswerId = mutableListOf<String>()
        wrongAnswerId.addAll(
            listOf(
                validateDropdownAnswers(filledQuestionnaireModel.answersWithText, validationRules),
                validateTextAnswers(filledQuestionnaireModel.answersWithId, validationRules),
                validateNumberAnswers(filledQuestionnaireModel.answerWithNumber, validationRules),
                validateBooleanAnswers(filledQuestionnaireModel.answersWithBooleans, validationRules)
            ).flatten()
        )

        return wrongAnswerId
    }
}
