package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.feature.workexperience.presentation.viewmodel.BuildWorkExperienceViewModel

/**
 * Returns Saved, so saving a work experience always dismisses the builder.
 */
internal object WorkExperienceAddedProvider : Function0<BuildWorkExperienceViewModel.Event> {
    override fun invoke(): BuildWorkExperienceViewModel.Event = BuildWorkExperienceViewModel.Event.Saved
}
