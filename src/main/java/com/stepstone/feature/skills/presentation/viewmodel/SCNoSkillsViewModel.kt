/*
 * Forwards a single tracking call to the injected SkillsViewActions: trackNoSkillsShown calls its
 * onClear method.
 */
package com.stepstone.feature.skills.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.skills.SkillsViewActions
import toothpick.InjectConstructor

@InjectConstructor
class SCNoSkillsViewModel(
    private val skillsEventTrackingRepository: SkillsViewActions
) : ViewModel() {

    fun trackNoSkillsShown() {
        skillsEventTrackingRepository.onClear()
    }
}
