package com.stepstone.feature.appstepper.presentation.viewmodel.state

import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.Interview

/**
 * State of an interview bottom sheet: configurationMode 0 adds an interview, 1 edits [interview].
 */
data class InterviewState(
    val configurationMode: Int,
    val applyStatusModel: ApplyStatus?,
    val interview: Interview? = null,
    val isArchiveConfirmationVisible: Boolean = false
) {

    // A state whose archive confirmation is already visible (the sheet sets it once the add or edit screen is started)
    // is not acted on again.
    private var consumed = isArchiveConfirmationVisible

    /**
     * False the first time it is asked and true afterwards, so one state is acted on only once even
     * when it is delivered again.
     */
    fun isConsumed(): Boolean {
        if (consumed) return true
        consumed = true
        return false
    }
}
