/*
 * Registers the profile feature's Toothpick bindings, so that each interface or base type
 * requested from a scope that installs this module resolves to the concrete class named here. All
 * bindings are declared in the initializer, so they exist once the module is constructed. Most of
 * them pair a contract defined elsewhere with a profile implementation, such as the
 * work-preferences repository and the two tracking repositories.
 */
package com.stepstone.feature.profile.di

import com.stepstone.feature.profile.data.repository.WorkPreferencesRepositoryImpl
import com.stepstone.feature.profile.data.service.ProfilePageViewTrackingImpl
import com.stepstone.feature.profile.domain.repository.SCProfileEventTrackingRepositoryImpl
import com.stepstone.feature.profile.domain.repository.SCProfilePageViewTrackingRepositoryImpl
import com.stepstone.feature.profile.presentation.languages.viewmodel.ProfileBuildLanguagesViewModel
import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository
import com.stepstone.feature.languagesui.viewmodel.BaseLanguagesViewModel
import com.stepstone.feature.profile.domain.interactor.SynchronizeWorkPreferencesUseCase
import com.stepstone.feature.profile.presentation.questionnaire.presenter.QuestionnairePresenter
import app.account.RefreshJobAdsUseCase
import app.screening.contract.QuestionnaireViewContract
import toothpick.config.Module
import toothpick.ktp.binding.bind
import tags.TagsListener
import workpreferences.WorkPreferencesRepository
import eventtracking.ProfileEventTrackingRepository

/**
 * Has no state of its own; each instance only carries the bindings added in its initializer.
 */
internal class SCProfileFeatureModule : Module() {

    init {
        bind(QuestionnaireViewContract::class.java).to(QuestionnairePresenter::class.java)
        bind(TagsListener::class.java).to(ProfilePageViewTrackingImpl::class.java)
        // Callers asking for RefreshJobAdsUseCase receive the work-preferences synchronization,
        // which implements that interface.
        bind<RefreshJobAdsUseCase>().toClass<SynchronizeWorkPreferencesUseCase>()
        bind<WorkPreferencesRepository>().toClass<WorkPreferencesRepositoryImpl>()
        bind<ProfileEventTrackingRepository>().toClass<SCProfileEventTrackingRepositoryImpl>()
        bind<ProfilePageViewTrackingRepository>().toClass<SCProfilePageViewTrackingRepositoryImpl>()
        // BuildLanguagesActivity's view model, keyed by its build type (the profile's is the default).
        bind(BaseLanguagesViewModel::class.java).withName("buildProfile").to(ProfileBuildLanguagesViewModel::class.java)
    }
}
