/*
 * Holds the current job screen's employment status choice, checks it and turns it into a survey
 * answer. The screen writes the choice into employmentStatusValidatable, and validate sets the
 * error LiveData from it. typeOfWork derives the work type for observers, and currentJobAnswers
 * yields the answer keyed by EMPLOYMENT_STATUS.
 */
package com.stepstone.feature.salaryplanner.ui.currentjob.form.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.common.validation.ValidationRule
import com.stepstone.feature.salaryplanner.common.validation.ValidationState
import com.stepstone.feature.salaryplanner.domain.questions.currentjob.answers.TypeOfWork
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer

/**
 * The employment status question of the current job screen: valid once a status the planner supports is chosen.
 */
class CurrentJobState : ValidationRule {
    val employmentStatusValidatable = MutableLiveData<SCSalaryPlannerAnswer?>()

    private val employmentStatusError = MutableLiveData<ValidationState>(ValidationState.NotValidated)

    /**
     * LiveData.map only updates while its result is observed, which is why validate reads the
     * choice directly instead of this value.
     */
    private val typeOfWork = employmentStatusValidatable.map { TypeOfWork.of(it?.id) }

    fun getTypeOfWorkAnswer(): LiveData<TypeOfWork?> = typeOfWork

    override val state: ValidationState
        get() = employmentStatusError.value ?: ValidationState.NotValidated

    override val errors: List<LiveData<ValidationState>> = listOf(employmentStatusError)

    override fun validate() {
        employmentStatusError.value = when (TypeOfWork.of(employmentStatusValidatable.value?.id)) {
            // Only these two types of work pass; any other result of TypeOfWork.of gives the
            // empty-field message.
            TypeOfWork.HoursRequired, TypeOfWork.HoursNotRequired -> ValidationState.ValidStates
            else -> ValidationState.MessageState(SalaryPlannerStringIds.error_input_empty_field)
        }
    }

    /** The survey answer of this question; none while no status is chosen. */
    val currentJobAnswers: Map<String, String>
        get() = employmentStatusValidatable.value?.let { mapOf(EMPLOYMENT_STATUS to it.id.value) }.orEmpty()

    companion object {
        const val EMPLOYMENT_STATUS = "employmentStatus"
    }
}
