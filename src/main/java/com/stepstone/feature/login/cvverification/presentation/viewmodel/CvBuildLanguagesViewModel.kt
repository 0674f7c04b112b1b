/*
 * Routes the shared language builder's add and delete actions into the CV parsing repository,
 * converting each item with toCvLanguage. Each change is written to the repository first, and only
 * then is a Close event sent through the inherited notifyEvent.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import com.stepstone.feature.languagesui.viewmodel.LanguageBuilderViewModel
import com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository
import toothpick.InjectConstructor

@InjectConstructor
class CvBuildLanguagesViewModel(
    resourceRepository: SCResourcesRepository,
    stringProficiencyProvider: StringProficiencyLevelProvider,
    private val repository: CvParsingRepository
) : LanguageBuilderViewModel(resourceRepository, stringProficiencyProvider) {

    override fun addLanguage(language: SCLanguageItemModel) {
        // The repository is written before the event is sent, so Close is never sent for a
        // language that was not stored.
        repository.addLanguage(language.toCvLanguage())
        notifyEvent(LanguageAddedProvider)
    }

    override fun deleteLanguage(language: SCLanguageItemModel) {
        repository.deleteLanguage(language.toCvLanguage())
        notifyEvent(LanguageRemovedProvider)
    }

    /**
     * Screen tracking does nothing here.
     */
    override fun trackLanguageBuilderScreen() = Unit
}
