/*
 * FilledQuestionnaireValidator.validate takes the filled answers, grouped by kind, and a list of
 * AnswerValidationModel rules keyed by answer id. It returns the ids of the answers that break
 * their rule.
 */
package com.stepstone.questionnaire.domain.interactor

import org.junit.Assert.assertEquals
import org.junit.Test
import questionnaire.answer.AnswerBooleansModel
import questionnaire.answer.AnswerIdValueModel
import questionnaire.answer.AnswerNumberModel
import questionnaire.answer.AnswerTextModel
import questionnaire.answer.AnswerValidationModel
import questionnaire.answer.FilledQuestionnaireModel

class FilledQuestionnaireValidatorTest {

    private val validator = FilledQuestionnaireValidator()

    @Test
    fun requiredAnswersMustBeGiven() {
        // The same four ids, all required.
        val rules = listOf("text", "choice", "number", "consent").map { AnswerValidationModel(it, isRequired = true) }
        val unanswered = FilledQuestionnaireModel(
            answersWithText = listOf(AnswerTextModel("text", "  ")),
            answersWithId = listOf(AnswerIdValueModel("choice", null)),
            answerWithNumber = listOf(AnswerNumberModel("number", null)),
            answersWithBooleans = listOf(AnswerBooleansModel("consent", listOf(false, false)))
        )
        // Each of these counts as missing: whitespace-only text, a null choice, a null number, and
        // consent boxes that are all false.
        assertEquals(listOf("text", "choice", "number", "consent"), validator.validate(unanswered, rules))

        val answered = FilledQuestionnaireModel(
            answersWithText = listOf(AnswerTextModel("text", "yes")),
            answersWithId = listOf(AnswerIdValueModel("choice", 2)),
            answerWithNumber = listOf(AnswerNumberModel("number", 5)),
            answersWithBooleans = listOf(AnswerBooleansModel("consent", listOf(false, true)))
        )
        // A single checked consent box is enough.
        assertEquals(emptyList<String>(), validator.validate(answered, rules))
    }

    @Test
    fun optionalAnswersPassEmptyButNotTooLong() {
        // These rules are optional and only cap the length.
        val rules = listOf(AnswerValidationModel("text", maxLength = 3), AnswerValidationModel("number", maxLength = 2))
        val empty = FilledQuestionnaireModel(
            answersWithText = listOf(AnswerTextModel("text", "")),
            answersWithId = listOf(AnswerIdValueModel("noRule", null)),
            answerWithNumber = listOf(AnswerNumberModel("number", null)),
            answersWithBooleans = listOf(AnswerBooleansModel("consent", listOf(false)))
        )
        // Optional answers may be empty or null. Answers with no rule, such as "noRule" and
        // "consent" here, are not checked.
        assertEquals(emptyList<String>(), validator.validate(empty, rules))

        val tooLong = FilledQuestionnaireModel(
            answersWithText = listOf(AnswerTextModel("text", "abcd")),
            answerWithNumber = listOf(AnswerNumberModel("number", 100), AnswerNumberModel("noRule", 123456))
        )
        // "abcd" is 4 characters, over the cap of 3. 100 has 3 digits, over the cap of 2, so a
        // number's cap counts digits. 123456 has no rule and passes.
        assertEquals(listOf("text", "number"), validator.validate(tooLong, rules))
    }
}
