package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceBuilderViewModel

/**
 * Returns Close, so deleting a work experience also dismisses the builder.
 */
internal object WorkExperienceRemovedProvider : Function0<WorkExperienceBuilderViewModel.Event> {
    override fun invoke(): WorkExperienceBuilderViewModel.Event = WorkExperienceBuilderViewModel.Event.Close
}
