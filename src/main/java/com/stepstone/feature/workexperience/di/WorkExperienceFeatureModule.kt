/*
 * Toothpick module for the work experience feature that binds the tracking repository interface to
 * its implementation and binds a named view model to the profile's build view model.
 */
package com.stepstone.feature.workexperience.di

import com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepositoryImpl
import toothpick.config.Module
import com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepository
import com.stepstone.feature.workexperience.presentation.viewmodel.BuildWorkExperienceViewModel
import com.stepstone.feature.profile.presentation.workexperience.viewmodel.ProfileBuildWorkExperienceViewModel

class WorkExperienceFeatureModule : Module() {

    init {
        // Unnamed binding, so any injection of the repository interface gets the implementation;
        // the view model binding below only serves requests that carry its name.
        bind(WorkExperiencePageViewTrackingRepository::class.java)
            .to(WorkExperiencePageViewTrackingRepositoryImpl::class.java)
        // BuildWorkExperienceActivity's view model, keyed by its screen type (the profile's is the default).
        bind(BuildWorkExperienceViewModel::class.java).withName("workExperienceForProfile")
            .to(ProfileBuildWorkExperienceViewModel::class.java)
    }
}
