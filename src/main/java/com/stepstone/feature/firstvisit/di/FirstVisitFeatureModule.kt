/*
 * Toothpick module that binds both onboarding tracking interfaces when it is created:
 * FirstVisitUserRepository gets the page-view tracker and FirstVisitCriteriaRepository gets the
 * event tracker, so code injecting either interface receives these classes.
 */
package com.stepstone.feature.firstvisit.di

import com.stepstone.feature.firstvisit.data.repository.FirstVisitEventTrackingRepositoryImpl
import com.stepstone.feature.firstvisit.data.repository.FirstVisitPageViewTrackingRepositoryImpl
import repository.FirstVisitCriteriaRepository
import repository.FirstVisitUserRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class FirstVisitFeatureModule : Module() {

    init {
        bindTrackingRepositories()
    }

    private fun bindTrackingRepositories() {
        bind<FirstVisitUserRepository>().toClass<FirstVisitPageViewTrackingRepositoryImpl>()
        bind<FirstVisitCriteriaRepository>().toClass<FirstVisitEventTrackingRepositoryImpl>()
    }
}
