/*
 * Connects the shared work-experience builder to the CV parsing repository. Create, update and
 * delete each convert the model with toCvWorkExperience, write the result to the repository, and
 * then put one event into the inherited events holder. Create and update send the added-provider
 * event and delete sends the removed-provider event, and both providers return Saved.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper
import com.stepstone.feature.workexperience.presentation.viewmodel.BuildWorkExperienceViewModel
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider
import toothpick.InjectConstructor

@InjectConstructor
class CvBuildWorkExperienceViewModel(
    workExperienceUiMapper: WorkExperienceModelMapper,
    dateMapper: WorkExperienceDateMapper,
    monthAndYearProvider: SCMonthAndYearProvider,
    resourceRepository: SCResourcesRepository,
    private val repository: CvParsingRepository
) : BuildWorkExperienceViewModel(
    workExperienceUiMapper,
    dateMapper,
    monthAndYearProvider,
    resourceRepository
) {

    /**
     * The repository is written before Saved is sent, so the screen never closes ahead of the
     * stored change.
     */
    override fun createWorkExperience(workExperience: WorkExperienceModel) {
        repository.addWorkExperience(workExperience.toCvWorkExperience())
        notifyEvent(WorkExperienceAddedProvider)
    }

    /**
     * Update reuses the added provider, so the screen gets the same Saved event as after a create.
     */
    override fun updateWorkExperience(workExperience: WorkExperienceModel) {
        repository.updateWorkExperience(workExperience.toCvWorkExperience())
        notifyEvent(WorkExperienceAddedProvider)
    }

    /**
     * This is not an override, so callers must hold this concrete type to delete.
     */
    fun deleteWorkExperience(workExperience: WorkExperienceModel) {
        repository.deleteWorkExperience(workExperience.toCvWorkExperience())
        notifyEvent(WorkExperienceRemovedProvider)
    }

    /**
     * Page-view tracking does nothing here.
     */
    override fun trackPageView() = Unit

    /**
     * Calls the provider only when the event is sent and assigns its result directly to the
     * inherited events value.
     */
    private fun notifyEvent(provider: () -> Event) {
        events.value = provider()
    }
}
