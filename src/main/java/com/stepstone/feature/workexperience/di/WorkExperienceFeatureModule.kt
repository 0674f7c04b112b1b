package com.stepstone.feature.workexperience.di

import com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepositoryImpl
import toothpick.config.Module
import com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepository

class WorkExperienceFeatureModule : Module() {

    init {
        // Requests for the profile tracking interface inside this module resolve to the work
        // experience implementation.
        bind(WorkExperiencePageViewTrackingRepository::class.java)
            .to(WorkExperiencePageViewTrackingRepositoryImpl::class.java)
    }
}
