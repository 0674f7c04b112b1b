/*
 * Registers, in a Toothpick module, which concrete class each alerts-feature interface resolves
 * to, so that @InjectConstructor classes asking for these interfaces receive the listed
 * implementations once the module is installed in a scope. Each bind call maps exactly one
 * interface to one implementation class, and the bindings are set up in the init block, so they
 * exist as soon as the module is constructed.
 */
package com.stepstone.feature.alerts.di

import app.alerts3.AlertToggleListener
import com.stepstone.feature.alerts.data.repository.AlertClickEventTrackingImpl
import com.stepstone.feature.alerts.data.repository.AlertListRepositoryImpl
import com.stepstone.feature.alerts.data.repository.AlertPageViewTrackingImpl
import com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl
import com.stepstone.feature.alerts.data.repository.SCAlertPageViewRepositoryImpl
import com.stepstone.feature.alerts.data.repository.SettingsEventTrackingRepositoryImpl
import com.stepstone.feature.alerts.domain.interactor.GetAlertSettingsAvailableUseCaseImpl
import app.emailalerts.AlertActionListener
import app.emailalerts.AlertListActions
import app.emailalerts.AlertScreenCallback
import app.emailalerts.SavedSearchSource
import app.alerts.shared.base.tracking.repository.AlertPageViewRepository
import app.data.repository.JobAlertRepository
import toothpick.config.Module

internal class SCAlertsFeatureModule() : Module() {

    init {
        // DeletePushAlertUseCase and GetAlertModelFromSearchUseCase take JobAlertRepository in
        // their constructors, so within a scope holding this module they receive
        // AlertRepositoryImpl.
        bind(JobAlertRepository::class.java).to(AlertRepositoryImpl::class.java)
        bind(AlertScreenCallback::class.java).to(SettingsEventTrackingRepositoryImpl::class.java)
        bind(AlertListActions::class.java).to(AlertPageViewTrackingImpl::class.java)
        bind(AlertActionListener::class.java).to(AlertClickEventTrackingImpl::class.java)
        // The bound class is shown in this feature: it answers from ConfigRepository whether alert
        // settings are available.
        bind(AlertToggleListener::class.java).to(GetAlertSettingsAvailableUseCaseImpl::class.java)
        bind(SavedSearchSource::class.java).to(AlertListRepositoryImpl::class.java)
        bind(AlertPageViewRepository::class.java).to(SCAlertPageViewRepositoryImpl::class.java)
    }
}
