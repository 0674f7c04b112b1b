/*
 * Hands FilledQuestionnaireWithScreeningQuestionComposer a filled questionnaire with one answer of
 * each kind, plus the screening questions, and checks the ScreeningAnswer list it composes. Each
 * answer is joined to its question by id, and the question supplies the group id and the type
 * label. The output is ordered by each question's number, not by the question list or the answer
 * kind.
 */
package com.stepstone.feature.apply.domain.interactor

import org.junit.Assert.assertEquals
import org.junit.Test
import questionnaire.answer.AnswerBooleanModel
import questionnaire.answer.AnswerBooleansModel
import questionnaire.answer.AnswerIdValueModel
import questionnaire.answer.AnswerNumberModel
import questionnaire.answer.AnswerTextModel
import questionnaire.answer.FilledQuestionnaireModel
import screening.QuestionType
import screening.ScreeningAnswer
import screening.ScreeningQuestion

class FilledQuestionnaireWithScreeningQuestionComposerTest {

    private val composer = FilledQuestionnaireWithScreeningQuestionComposer()

    /**
     * The group id is always "g" + id, and number sets the question's position in the output. The
     * other fields are fixed, so they play no part in these results.
     */
    private fun question(id: String, type: QuestionType, number: Int) =
        ScreeningQuestion(id, "g$id", number, "Question $id", type, isRequired = true, maxLength = 100, options = emptyList())

    /**
     * The numbers 2, 5, 1, 3, 4 are out of list order on purpose. Sorting by number gives
     * questions 3, 1, 4, 5, 2, which is the expected output order.
     */
    private val questions = listOf(
        question("1", QuestionType.SINGLE_CHOICE, 2),
        question("2", QuestionType.OPEN_QUESTION, 5),
        question("3", QuestionType.TOGGLE, 1),
        question("4", QuestionType.NUMBER, 3),
        question("5", QuestionType.CONSENT, 4)
    )

    @Test
    fun eachAnswerKindIsSentWithItsQuestionsGroupAndTypeInQuestionOrder() {
        val filled = FilledQuestionnaireModel(
            answersWithId = listOf(AnswerIdValueModel("1", 9)),
            answersWithText = listOf(AnswerTextModel("2", "Chef")),
            answersWithBoolean = listOf(AnswerBooleanModel("3", true)),
            answerWithNumber = listOf(AnswerNumberModel("4", 10)),
            answersWithBooleans = listOf(AnswerBooleansModel("5", listOf(true, false)))
        )
        // Types map as TOGGLE→RADIOTOGGLE, SINGLE_CHOICE→RADIO, NUMBER→NUMBER, CONSENT→CHECKBOX
        // and OPEN_QUESTION→TEXT. Values become text, and a boolean list is joined with ", ", so
        // [true, false] gives "true, false".
        assertEquals(
            listOf(
                ScreeningAnswer("3", "g3", "RADIOTOGGLE", "true"),
                ScreeningAnswer("1", "g1", "RADIO", "9"),
                ScreeningAnswer("4", "g4", "NUMBER", "10"),
                ScreeningAnswer("5", "g5", "CHECKBOX", "true, false"),
                ScreeningAnswer("2", "g2", "TEXT", "Chef")
            ),
            composer.composeAnswers(filled, questions)
        )
    }

    @Test(expected = NullPointerException::class)
    fun anAnswerWithoutItsQuestionAbortsTheComposition() {
        // Answer "99" has no matching question, so the whole composition throws a
        // NullPointerException instead of skipping that answer.
        composer.composeAnswers(FilledQuestionnaireModel(answersWithText = listOf(AnswerTextModel("99", "x"))), questions)
    }
}
