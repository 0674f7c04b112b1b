package com.stepstone.feature.appstepper.presentation.viewmodel.model

/**
 * The recruiter contact option to act on (0 call, 1 e-mail), and whether it was acted on already.
 */
data class ContactEvent(
    val selectedOption: Int,
    val isHandled: Boolean = false
)
