package com.stepstone.feature.salaryplanner.ui.currentjob.form.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.common.validation.ValidationRule
import com.stepstone.feature.salaryplanner.common.validation.ValidationState
import com.stepstone.feature.salaryplanner.domain.questions.currentjob.answers.TypeOfWork
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer

/**
 * The working hours of the current job: asked only for part time work, then a whole number of hours a week.
 */
class SalaryState(private val employmentStatusValidatable: LiveData<SCSalaryPlannerAnswer?>) : ValidationRule {
    val hoursInWeekValidatable = MutableLiveData<String>()

    private val hoursError = MutableLiveData<ValidationState>(ValidationState.NotValidated)

    private val hoursRequired: Boolean
        get() = TypeOfWork.of(employmentStatusValidatable.value?.id) == TypeOfWork.HoursRequired

    /** Checks the hours as they are now and shows the result. */
    fun getCurrentValidation(): ValidationState = check().also { hoursError.value = it }

    override val state: ValidationState
        get() = check()

    override val errors: List<LiveData<ValidationState>> = listOf(hoursError)

    override fun validate() {
        hoursError.value = check()
    }

    private fun check(): ValidationState = when {
        !hoursRequired -> ValidationState.ValidStates
        hoursInWeekValidatable.value?.toIntOrNull()?.let { it in 1..HOURS_IN_WEEK_MAX } == true -> ValidationState.ValidStates
        else -> ValidationState.MessageState(SalaryPlannerStringIds.error_input_empty_field)
    }

    /** The survey answer of the hours question; none when the job needs no hours. */
    val currentJobSalary: Map<String, String>
        get() = hoursInWeekValidatable.value?.takeIf { hoursRequired && check() == ValidationState.ValidStates }
            ?.let { mapOf(HOURS_IN_WEEK to it) }.orEmpty()

    companion object {
        const val HOURS_IN_WEEK = "hoursInWeek"
        private const val HOURS_IN_WEEK_MAX = 168
    }
}
