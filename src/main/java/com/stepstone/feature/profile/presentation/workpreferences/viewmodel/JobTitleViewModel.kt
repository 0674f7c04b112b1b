/*
 * Supplies the job-title variant of the shared work-preferences screen. It passes its resolver,
 * chip factory, notice repository and job-title track, create and delete use cases to
 * BaseWorkPreferencesViewModel, and supplies the configuration and screen-view hooks. Unlike the
 * location variant, it also takes a synchronize use case. It runs that use case once at
 * construction when the feature resolver allows it, and does not keep it after the init block.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel

import feature.FeatureResolver
import com.stepstone.feature.profile.domain.interactor.CreateJobTitleUseCase
import com.stepstone.feature.profile.domain.interactor.DeleteJobTitleUseCase
import com.stepstone.feature.profile.domain.interactor.SynchronizeWorkPreferencesUseCase
import com.stepstone.feature.profile.domain.interactor.TrackJobTitlesUseCase
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory
import com.stepstone.feature.profile.utils.ChipModelFactory
import toothpick.InjectConstructor
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfiguration
import eventtracking.ProfileEventTrackingRepository
import repository.ProfileSectionNoticeRepository

@InjectConstructor
class JobTitleViewModel(
    featureResolver: FeatureResolver,
    synchronizeWorkPreferencesUseCase: SynchronizeWorkPreferencesUseCase,
    chipFactory: ChipModelFactory,
    private val profileEventTracking: ProfileEventTrackingRepository,
    profileSectionNotice: ProfileSectionNoticeRepository,
    trackJobTitlesUseCase: TrackJobTitlesUseCase,
    createJobTitleUseCase: CreateJobTitleUseCase,
    deleteJobTitleUseCase: DeleteJobTitleUseCase,
    private val configurationFactory: WorkPreferencesConfigurationFactory
) : BaseWorkPreferencesViewModel(
    featureResolver,
    chipFactory,
    profileSectionNotice,
    trackJobTitlesUseCase,
    deleteJobTitleUseCase,
    createJobTitleUseCase
) {

    /**
     * This runs during construction, after the base constructor, so synchronization starts as soon
     * as the injector builds the model; with the flag off, nothing is synchronized here.
     */
    init {
        if (featureResolver.isWorkPreferencesSyncEnabled()) {
            synchronizeWorkPreferencesUseCase.execute()
        }
    }

    /**
     * Only the configuration factory method differs from the location variant; everything else
     * comes from the shared base class.
     */
    override fun getConfiguration(): WorkPreferencesConfiguration =
        configurationFactory.createJobTitleConfiguration()

    override fun trackScreen() = profileEventTracking.trackEvent("Work Preferences Job Titles Search")
}
