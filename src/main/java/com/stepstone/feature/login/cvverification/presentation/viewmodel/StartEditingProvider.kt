/*
 * Supplies ViewingState, which CvSkillsViewModel.startEditing sends after switching skills editing
 * on in the repository.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.EditState

internal object StartEditingProvider : Function0<EditState> {
    override fun invoke(): EditState = EditState.ViewingState
}
