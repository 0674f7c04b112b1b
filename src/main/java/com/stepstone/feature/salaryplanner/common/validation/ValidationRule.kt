package com.stepstone.feature.salaryplanner.common.validation

import androidx.lifecycle.LiveData

/**
 * A part of a planner form that checks its own input; [errors] are the states its fields show.
 */
interface ValidationRule {
    val state: ValidationState
    val errors: List<LiveData<ValidationState>>
    fun validate()
}
