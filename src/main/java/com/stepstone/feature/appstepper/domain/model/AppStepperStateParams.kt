package com.stepstone.feature.appstepper.domain.model

/**
 * A new status for the apply status with the given id, as the app stepper records it.
 */
data class AppStepperStateParams(
    val applyStatusId: Int,
    val status: String
)
