/*
 * Supplies the job-location variant of the shared work-preferences screen. It hands its feature
 * resolver, chip factory, notice repository and job-location track, create and delete use cases to
 * BaseWorkPreferencesViewModel. It then fills in the two hooks the base class asks for: the screen
 * configuration and the screen-view event. Only event tracking and the configuration factory are
 * kept as properties, because only those overrides use them.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel

import feature.FeatureResolver
import com.stepstone.feature.profile.domain.interactor.CreateJobLocationUseCase
import com.stepstone.feature.profile.domain.interactor.DeleteJobLocationUseCase
import com.stepstone.feature.profile.domain.interactor.TrackJobLocationUseCase
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory
import com.stepstone.feature.profile.utils.ChipModelFactory
import toothpick.InjectConstructor
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfiguration
import eventtracking.ProfileEventTrackingRepository
import repository.ProfileSectionNoticeRepository

/**
 * The base constructor takes the use cases in track, delete, create order, which differs from the
 * order of the parameters here.
 */
@InjectConstructor
class JobLocationViewModel(
    featureResolver: FeatureResolver,
    chipFactory: ChipModelFactory,
    profileSectionNotice: ProfileSectionNoticeRepository,

    private val profileEventTracking: ProfileEventTrackingRepository,

    trackJobTitlesUseCase: TrackJobLocationUseCase,
    createJobTitleUseCase: CreateJobLocationUseCase,
    deleteJobTitleUseCase: DeleteJobLocationUseCase,
    private val configurationFactory: WorkPreferencesConfigurationFactory
) : BaseWorkPreferencesViewModel(
    featureResolver,
    chipFactory,
    profileSectionNotice,
    trackJobTitlesUseCase,
    deleteJobTitleUseCase,
    createJobTitleUseCase
) {
    override fun getConfiguration(): WorkPreferencesConfiguration =
        configurationFactory.createLocationConfiguration()

    /**
     * The event name is a fixed string, distinct from the one the job-title screen sends.
     */
    override fun trackScreen() = profileEventTracking.trackEvent("Work Preferences Job Locations Search")
}
