/*
 * Supplies ViewingState, which CvSkillsViewModel.stopEditing sends after switching skills editing
 * off in the repository.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.EditState

internal object StopEditingProvider : Function0<EditState> {
    override fun invoke(): EditState = EditState.ViewingState
}
