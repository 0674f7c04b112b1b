/*
 * Drives the salary planner's form-state objects through SCFormValidator. setValidatables
 * registers them, validateAll runs each check and sets its state, and isValid reports on the whole
 * form. CurrentJobState and SalaryState share one employment-status validatable, so the salary
 * step's hours check follows the status picked in the current-job step. The second test uses the
 * generic AnswerInput and AmountInput, and collects the valid answers with surveyAnswersOf.
 */
package com.stepstone.feature.salaryplanner.ui.currentjob.form.state

import android.app.Application
import answerapi.AnswerId
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.common.validation.SCFormValidator
import com.stepstone.feature.salaryplanner.common.validation.ValidationState
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.ui.about.form.input.AmountInput
import com.stepstone.feature.salaryplanner.ui.about.form.input.AnswerInput
import com.stepstone.feature.salaryplanner.ui.about.form.input.surveyAnswersOf
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SalaryPlannerStepValidationTest {

    /**
     * Every failure in these tests shows the empty-field message, so one expected state covers
     * them all.
     */
    private val invalid = ValidationState.MessageState(SalaryPlannerStringIds.error_input_empty_field)

    /**
     * Builds an answer whose id and label are both the given id.
     */
    private fun status(id: String) = SCSalaryPlannerAnswer(AnswerId(id), id)

    @Test
    fun currentJobAsksHoursOnlyForPartTimeAndRejectsOtherStatuses() {
        val currentJob = CurrentJobState()
        // SalaryState gets the current-job step's own status validatable, so a status change there
        // also changes which salary checks apply.
        val salary = SalaryState(currentJob.employmentStatusValidatable)
        val form = SCFormValidator().apply { setValidatables(listOf(currentJob, salary)) }

        // Before any status is picked, the current-job step is invalid and so is the form.
        form.validateAll()
        assertEquals(invalid, currentJob.state)
        assertFalse(form.isValid())

        // SELF_EMPLOYED is refused with the same message as no choice at all.
        currentJob.employmentStatusValidatable.value = status("SELF_EMPLOYED")
        form.validateAll()
        assertEquals(invalid, currentJob.state)

        // FULL_TIME needs no hours. Its answers hold only the status.
        currentJob.employmentStatusValidatable.value = status("FULL_TIME")
        form.validateAll()
        assertTrue(form.isValid())
        assertEquals(mapOf(CurrentJobState.EMPLOYMENT_STATUS to "FULL_TIME"), currentJob.currentJobAnswers)

        // PART_TIME makes hours required, and with none entered the form fails again.
        currentJob.employmentStatusValidatable.value = status("PART_TIME")
        form.validateAll()
        assertFalse(form.isValid())
        // getCurrentValidation checks the value without validateAll. 169 hours is refused, and
        // while it is invalid the salary answers stay empty.
        salary.hoursInWeekValidatable.value = "169"
        assertEquals(invalid, salary.getCurrentValidation())
        assertEquals(emptyMap<String, String>(), salary.currentJobSalary)
        // 20 hours is accepted and then appears under HOURS_IN_WEEK.
        salary.hoursInWeekValidatable.value = "20"
        form.validateAll()
        assertTrue(form.isValid())
        assertEquals(mapOf(SalaryState.HOURS_IN_WEEK to "20"), salary.currentJobSalary)
    }

    @Test
    fun salaryStepNeedsAPositiveAmountAndPickedAnswers() {
        // The satisfaction input only offers "HIGH" here and nothing is picked yet, which is why
        // it fails below.
        val satisfaction = AnswerInput("satisfaction").apply { answers.value = listOf(Answer(AnswerId("HIGH"), "High")) }
        val salary = AmountInput("salary")
        // Optional means an empty value may pass, but a value that is present must still be valid.
        val variables = AmountInput("salaryVariables", required = false)
        val form = SCFormValidator().apply { setValidatables(listOf(satisfaction, salary, variables)) }

        // "0" is not a positive amount, and "abc" is not a number, so even the optional field
        // fails.
        salary.text.value = "0"
        variables.text.value = "abc"
        form.validateAll()
        assertEquals(listOf(invalid, invalid, invalid), listOf(satisfaction.state, salary.state, variables.state))

        // restore picks the offered answer with that id.
        satisfaction.restore("HIGH")
        // Surrounding spaces are trimmed, so " 45000 " is stored as "45000".
        salary.text.value = " 45000 "
        variables.text.value = ""
        form.validateAll()
        assertTrue(form.isValid())
        // The empty optional amount is valid but absent from the answers, so only filled inputs
        // are collected.
        assertEquals(mapOf("satisfaction" to "HIGH", "salary" to "45000"), surveyAnswersOf(satisfaction, salary, variables))
    }
}
