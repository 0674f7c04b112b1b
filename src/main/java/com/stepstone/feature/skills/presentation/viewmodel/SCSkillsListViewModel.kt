/*
 * Lets the skills list delete a local skill and report tracking. deleteSkill runs the delete use
 * case and then calls onStop on SkillsViewActions, while trackSkillsListViewed calls onStart.
 */
package com.stepstone.feature.skills.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.skills.SkillsViewActions
import com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase
import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsListViewModel(
    private val deleteLocalSkillUseCase: SCDeleteLocalSkillUseCase,
    private val skillsEventTrackingRepository: SkillsViewActions
) : ViewModel() {

    /**
     * Removes the local skill with [localId]
     */
    private fun removeLocalSkill(localId: Long?) {
        deleteLocalSkillUseCase.execute(params = localId)
        // Called once execute returns; no result of the delete is checked before this tracking
        // call.
        skillsEventTrackingRepository.onStop()
    }

    /**
     * Removes the local skill with [localId]
     */
    fun deleteSkill(localId: Long?) {
        removeLocalSkill(localId)
    }

    fun trackSkillsListViewed() {
        skillsEventTrackingRepository.onStart()
    }
}
