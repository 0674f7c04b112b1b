package com.stepstone.feature.salaryplanner.common.validation

/**
 * Where a form field stands: not checked yet, valid, or invalid with the message to show.
 */
sealed class ValidationState {
    object NotValidated : ValidationState()
    object ValidStates : ValidationState()
    data class MessageState(val messageResId: Int) : ValidationState()
}
