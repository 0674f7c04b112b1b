/*
 * Toothpick module that wires the salary planner feature's dependencies as soon as it is
 * constructed. It binds a logout clean-up, the repository interfaces to their implementations, the
 * Retrofit instance and the three API interfaces through providers, and the current year. A class
 * binding lets Toothpick build that class through its injectable constructor. A toProvider binding
 * hands creation over to the named provider class instead.
 */
package com.stepstone.feature.salaryplanner.di

import com.stepstone.base.domain.interactor.logout.LogOutCleanUp.LogoutCleanUp
import com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi
import com.stepstone.feature.salaryplanner.data.answers.repository.SCAnswersRepositoryImpl
import com.stepstone.feature.salaryplanner.data.common.SCSalaryPlannerPageViewTrackingRepositoryImpl
import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider
import com.stepstone.feature.salaryplanner.data.places.repository.SCGooglePlacesRepositoryImpl
import com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi
import com.stepstone.feature.salaryplanner.data.prediction.repository.SCPredictionRepositoryImpl
import com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi
import com.stepstone.feature.salaryplanner.data.survey.repository.SCSurveyRepositoryImpl
import com.stepstone.feature.salaryplanner.di.provider.SCAnswersApiProvider
import com.stepstone.feature.salaryplanner.di.provider.SCPredictionApiProvider
import com.stepstone.feature.salaryplanner.di.provider.SCRetrofitProvider
import com.stepstone.feature.salaryplanner.di.provider.SCSurveyApiProvider
import com.stepstone.feature.salaryplanner.di.provider.SCYearProvider
import com.stepstone.feature.salaryplanner.domain.logout.SCSalaryPlannerModuleLogOutCleanUpImpl
import com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import com.stepstone.feature.salaryplanner.core.places.repository.GooglePlacesRepository
import com.stepstone.feature.salaryplanner.core.prediction.repository.PredictionRepository
import com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository
import com.stepstone.feature.salaryplanner.common.year.model.CurrentYear

import retrofit2.Retrofit

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class SCSalaryPlannerFeatureModule : Module() {
    init {
        // All bindings are registered in init, so creating the module is enough to configure them.
        bindLogoutCleanUp()
        bindRepositories()
        bindNetworkApis()
        bindYearProvider()
    }

    private fun bindNetworkApis() {
        // The class is bound to itself, which makes it injectable under its own type.
        bind(SCAnswersLanguageProvider::class.java).to(SCAnswersLanguageProvider::class.java)
        bind<Retrofit>().toProvider(SCRetrofitProvider::class)
        // Each API type comes from its own provider class because a Retrofit interface has no
        // implementation class to bind to.
        bind<SCSurveyApi>().toProvider(SCSurveyApiProvider::class)
        bind<SCAnswersApi>().toProvider(SCAnswersApiProvider::class)
        bind<SCPredictionApi>().toProvider(SCPredictionApiProvider::class)
    }

    private fun bindRepositories() {
        bind(PageViewRepository::class.java).to(SCSalaryPlannerPageViewTrackingRepositoryImpl::class.java)
        bind(GooglePlacesRepository::class.java).to(SCGooglePlacesRepositoryImpl::class.java)
        // Toothpick fills SCSurveyRepositoryImpl's constructor with the SCSurveyApi from the
        // provider binding below and a PreferencesRepository, which this module does not bind.
        bind(SurveyRepository::class.java).to(SCSurveyRepositoryImpl::class.java)
        bind(AnswersRepository::class.java).to(SCAnswersRepositoryImpl::class.java)
        bind(PredictionRepository::class.java).to(SCPredictionRepositoryImpl::class.java)
    }

    private fun bindLogoutCleanUp() {
        // This feature's clean-up is registered under the shared LogoutCleanUp type.
        bind(LogoutCleanUp::class.java).to(SCSalaryPlannerModuleLogOutCleanUpImpl::class.java)
    }

    private fun bindYearProvider() {
        // CurrentYear is produced by SCYearProvider rather than constructed directly.
        bind<CurrentYear>().toProvider(SCYearProvider::class)
    }
}
