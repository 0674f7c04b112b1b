package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceBuilderViewModel

/**
 * Returns Close, so saving a work experience always dismisses the builder.
 */
internal object WorkExperienceAddedProvider : Function0<WorkExperienceBuilderViewModel.Event> {
    override fun invoke(): WorkExperienceBuilderViewModel.Event = WorkExperienceBuilderViewModel.Event.Close
}
