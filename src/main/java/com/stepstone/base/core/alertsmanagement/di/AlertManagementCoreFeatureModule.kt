/*
 * Toothpick module for alert management that tells the injector which concrete class to create
 * when an alert-related interface is requested. It also supplies Gson through GsonProvider.
 * Anything injected from a scope that installs this module gets these classes, so a different
 * implementation is chosen by changing the binding here.
 */
package com.stepstone.base.core.alertsmanagement.di

import toggle.ToggleListener
import app.alerts3.AlertFilterListener
import app.alerts3.AlertModelConsumer
import app.alerts3.AlertModelObserver
import app.alerts3.AlertTextObserver
import app.alerts3.AlertNameObserver
import app.emailalerts.AlertActionCallback
import app.emailalerts.EmailAlertCommands
import app.emailalerts.EmailAlertRepository
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.feature.alerts.data.AlertEventTrackingImpl
import com.stepstone.feature.alerts.data.EmailAlertRepositoryImpl
import com.stepstone.feature.alerts.data.WorkManagerRepositoryImpl
import com.stepstone.feature.alerts.domain.interactor.CreateAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.DeleteEmailAlertUseCaseImpl
import com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.GetEmailAlertListUseCaseImpl
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.email.NotifyEmailAlertUpdatedUseCaseImpl
import com.stepstone.feature.alerts.domain.interactor.push.NotifyPushAlertUpdatedUseCaseImpl
import com.stepstone.feature.alerts.presentation.AlertCreatedResultListenerImpl
import schedule.ScheduleAction
import schedule.ScheduleCallback
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AlertManagementCoreFeatureModule : Module() {
    init {
        // Binds the class to itself, so it can be injected from any scope that installs this
        // module.
        bind<AlertWorkerConnector>().toClass<AlertWorkerConnector>()
        // The interface names here do not match the use case names, so this mapping is the place
        // to look to find which class serves which interface.
        bind<AlertNameObserver>().toClass<DeletePushAlertUseCase>()
        bind<AlertModelObserver>().toClass<CreateAlertUseCase>()
        bind<AlertModelConsumer>().toClass<UpdateAlertUseCase>()
        // Email alert commands are served by the work manager repository, while queries go to the
        // separate repository bound on the next line.
        bind<EmailAlertCommands>().toClass<WorkManagerRepositoryImpl>()
        bind<EmailAlertRepository>().toClass<EmailAlertRepositoryImpl>()
        bind<ToggleListener>().toClass<AlertCreatedResultListenerImpl>()
        bind<ScheduleAction>().toClass<NotifyPushAlertUpdatedUseCaseImpl>()
        bind<ScheduleCallback>().toClass<NotifyEmailAlertUpdatedUseCaseImpl>()
        bind<AlertFilterListener>().toClass<GetEmailAlertListUseCaseImpl>()
        bind<AlertTextObserver>().toClass<DeleteEmailAlertUseCaseImpl>()
        bind<AlertActionCallback>().toClass<AlertEventTrackingImpl>()
        // Gson is built by GsonProvider, so every injected Gson skips fields marked GsonExclude.
        bind<Gson>().toProvider(GsonProvider::class)
    }
}
