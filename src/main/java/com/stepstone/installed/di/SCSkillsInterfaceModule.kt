/*
 * Maps account-level use case interfaces onto skills feature interactors, so code that injects
 * those interfaces runs skills logic. Four are class bindings that Toothpick builds itself.
 * ChangeSaveStatusUseCase instead goes through a provider object that fetches the synchronisation
 * use case from the base scope.
 */
package com.stepstone.installed.di

import com.stepstone.feature.skills.domain.interactor.SCCheckIfSkillsPresentUseCase
import com.stepstone.feature.skills.domain.interactor.SCMatchRelatedSkillsWithProfileUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsListAddLocalUseCase

import app.account.ChangeSaveStatusUseCase
import app.account.SavedJobAdsListUseCase
import app.account.SearchKeywordsUseCase
import app.account.ClearSavedJobsUseCase
import app.account.ToggleSaveJobAdUseCase

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCSkillsInterfaceModule : Module() {

    init {
        bindSkillsUseCases()
        bindSynchronisationProvider()
    }

    private fun bindSkillsUseCases() {
        bind<ClearSavedJobsUseCase>().to<SCSkillsClearAllUseCase>()
        //related skills
        bind<SearchKeywordsUseCase>().to<SCMatchRelatedSkillsWithProfileUseCase>()
        bind<ToggleSaveJobAdUseCase>().to<SCCheckIfSkillsPresentUseCase>()
        bind<SavedJobAdsListUseCase>().to<SCSkillsListAddLocalUseCase>()
    }

    private fun bindSynchronisationProvider() {
        // No singleton flag is set here, so Toothpick calls the provider again for each injection.
        bind<ChangeSaveStatusUseCase>().toProviderInstance(SynchronisationUseCaseProvider)
    }
}
