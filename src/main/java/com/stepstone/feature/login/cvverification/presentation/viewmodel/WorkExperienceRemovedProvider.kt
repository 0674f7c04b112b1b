package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.workexperience.presentation.viewmodel.BuildWorkExperienceViewModel

/**
 * Returns Saved, so deleting a work experience also dismisses the builder.
 */
internal object WorkExperienceRemovedProvider : Function0<BuildWorkExperienceViewModel.Event> {
    override fun invoke(): BuildWorkExperienceViewModel.Event = BuildWorkExperienceViewModel.Event.Saved
}
