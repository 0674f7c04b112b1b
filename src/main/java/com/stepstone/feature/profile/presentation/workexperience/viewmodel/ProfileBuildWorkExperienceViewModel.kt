/*
 * Saves a work experience entry from the profile flow by running either the create or the update
 * use case, and reports the outcome through the inherited status and content state. Both save
 * methods set status to Saving and hand an inner subscriber to the use case. On completion the
 * subscriber sets status to Done and content to Idle; on failure it sets Done and Error.
 * Overridden base hooks keep their base behaviour and add profile tracking events.
 */
package com.stepstone.feature.profile.presentation.workexperience.viewmodel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCCreateWorkExperienceUseCase
import com.stepstone.base.domain.interactor.SCUpdateWorkExperienceUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepository
import com.stepstone.feature.workexperience.presentation.viewmodel.BuildWorkExperienceViewModel
import toothpick.InjectConstructor
import eventtracking.ProfileEventTrackingRepository

@InjectConstructor
class ProfileBuildWorkExperienceViewModel(
    private val createWorkExperienceUseCase: SCCreateWorkExperienceUseCase,
    private val updateWorkExperienceUseCase: SCUpdateWorkExperienceUseCase,
    resourceRepository: SCResourcesRepository,
    private val profilePageViewTrackingRepository: WorkExperiencePageViewTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    workExperienceUiMapper: WorkExperienceModelMapper,
    dateMapper: WorkExperienceDateMapper,
    monthAndYearProvider: SCMonthAndYearProvider
) : BuildWorkExperienceViewModel(
    workExperienceUiMapper,
    dateMapper,
    monthAndYearProvider,
    resourceRepository
) {

    override fun onDismiss() {
        trackDismiss()
    }

    /**
     * Saving is set before the use case runs, so the subscriber's later Done replaces it and not
     * the other way round.
     */
    override fun updateWorkExperience(workExperience: WorkExperienceModel) {
        status.value = BuildWorkExperienceViewModel.Status.Saving
        updateWorkExperienceUseCase.execute(UpdateSubscriber(), workExperience)
    }

    override fun createWorkExperience(workExperience: WorkExperienceModel) {
        status.value = BuildWorkExperienceViewModel.Status.Saving
        createWorkExperienceUseCase.execute(CreateSubscriber(), workExperience)
    }

    override fun onScreenShown() {
        super.onScreenShown()
        profileEventTrackingRepository.trackScreenShown()
    }

    private fun trackDismiss() {
        profileEventTrackingRepository.trackWorkExperienceDismissed()
    }

    override fun onJobTitleChanged(jobTitle: String) {
        super.onJobTitleChanged(jobTitle)
        profileEventTrackingRepository.trackJobTitleChanged()
    }

    /**
     * Both subscribers use this on success: status goes to Done and content is reset to Idle
     * through the base class's updateContent.
     */
    private fun emitSuccess() {
        status.value = BuildWorkExperienceViewModel.Status.Done
        updateContent { BuildWorkExperienceViewModel.Content.Idle }
    }

    /**
     * The throwable is not used, so any failure of either use case ends with status Done and Error
     * content.
     */
    private fun emitError() {
        status.value = BuildWorkExperienceViewModel.Status.Done
        updateContent { BuildWorkExperienceViewModel.Content.Error }
    }

    /**
     * The event is sent only when the base class's shouldTrackPageView allows it, and the same
     * add-view event is sent for both create and update.
     */
    override fun trackPageView() {
        if (shouldTrackPageView()) {
            profilePageViewTrackingRepository.trackWorkExperienceAddView()
        }
    }

    /**
     * Inner, so it can reach the outer view model's status and tracking. The created event is sent
     * only after a successful create, once the state has been updated.
     */
    inner class CreateSubscriber : RxCompletableObserver() {
        override fun onComplete() {
            emitSuccess()
            profileEventTrackingRepository.trackWorkExperienceCreated()
        }

        override fun onError(e: Throwable) {
            emitError()
        }
    }

    /**
     * Works like CreateSubscriber, but sends no tracking event on success.
     */
    inner class UpdateSubscriber : RxCompletableObserver() {
        override fun onComplete() {
            emitSuccess()
        }

        override fun onError(e: Throwable) {
            emitError()
        }
    }
}
