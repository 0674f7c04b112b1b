/*
 * Supplies IdleState, which CvSkillsViewModel.resetState sends through its one-shot edit events.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.EditState

internal object IdleStateProvider : Function0<EditState> {
    override fun invoke(): EditState = EditState.IdleState
}
