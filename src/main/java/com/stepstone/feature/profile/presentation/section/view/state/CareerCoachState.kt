package com.stepstone.feature.profile.presentation.section.view.state

/**
 * State of the career coach row in the profile section: whether a subtitle is shown and its text.
 */
data class CareerCoachState(
    val isSubtitleVisible: Boolean,
    val subtitle: String? = null
)
