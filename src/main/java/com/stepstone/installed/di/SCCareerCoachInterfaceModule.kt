/*
 * Tells Toothpick which implementation classes satisfy the career coach use case and repository
 * interfaces, so injecting an interface yields the feature-module class bound to it. The init
 * block runs both binding helpers when the module is constructed. The bindings take effect once
 * the module is installed into a scope.
 */
package com.stepstone.installed.di

import com.stepstone.base.domain.interactor.CareerCoachUseCase
import com.stepstone.base.domain.repository.SalaryPlannerState
import com.stepstone.base.domain.repository.IntercomRepository
import com.stepstone.feature.careercoach.data.repository.SCIntercomRepositoryImpl
import com.stepstone.feature.careercoach.data.service.SCCareerCoachEventTrackingRepositoryImpl
import com.stepstone.feature.careercoach.data.service.SCCareerCoachPageViewTrackingRepositoryImpl
import com.stepstone.feature.careercoach.domain.repository.CareerCoachPageViewTrackingRepository
import com.stepstone.feature.careercoach.domain.interactor.SCGetUnreadConversationCountUseCase

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCCareerCoachInterfaceModule : Module() {

	init {
		bindUnreadConversationCount()
		bindRepositories()
	}

	/**
	 * Each bind call maps one interface key to a concrete class, which Toothpick then constructs
	 * when that interface is requested.
	 */
	private fun bindRepositories() {
		bind<IntercomRepository>().toClass<SCIntercomRepositoryImpl>()
		bind<SalaryPlannerState>().toClass<SCCareerCoachEventTrackingRepositoryImpl>()
		// The landing screen's page views (SCCareerCoachLandingViewModel).
		bind<CareerCoachPageViewTrackingRepository>().toClass<SCCareerCoachPageViewTrackingRepositoryImpl>()
	}

	private fun bindUnreadConversationCount() {
		bind<CareerCoachUseCase>().toClass<SCGetUnreadConversationCountUseCase>()
	}
}
