package com.stepstone.feature.profile.presentation.section.view.state

import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator

/**
 * State of the GoodCo row in the profile section: whether a subtitle is shown, its string
 * resource, and the navigation run when the row is clicked.
 */
data class GoodCoState(
    val isSubtitleVisible: Boolean,
    val subtitleResId: Int? = null,
    val action: (SCProfileSectionNavigator) -> Unit
)
