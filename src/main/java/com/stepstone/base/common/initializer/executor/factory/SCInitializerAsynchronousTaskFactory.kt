/*
 * Builds a new task instance on every call, so the initializer obtains all its startup tasks
 * through one injectable object. Several method names do not match what they build:
 * createAppStartupTask returns the FCM registration initializer, createConfigurationTask a
 * locations request, createNotificationTask a sectors request and createSessionTask an alerts
 * sync.
 */
package com.stepstone.base.common.initializer.executor.factory

import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask
import com.stepstone.base.common.initializer.state.task.locations.SCRequestLocationsTask
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask
import com.stepstone.base.common.initializer.state.task.sectors.SCRequestSectorsTask
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask
import fcm.registration.FcmRegistrationInitializer
import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask
import tasks.ChainedTask
import tasks.SequentialTask
import toothpick.InjectConstructor

@InjectConstructor
class SCInitializerAsynchronousTaskFactory {

    fun createOnboardingVisibilityTask(): SCCheckOnboardingVisibilityTask {
        return SCCheckOnboardingVisibilityTask()
    }

    fun createAppStartupTask(): FcmRegistrationInitializer {
        return FcmRegistrationInitializer()
    }

    fun createRequestFiltersTask(): SCRequestFiltersTask {
        return SCRequestFiltersTask()
    }

    fun createConfigurationTask(): SCRequestLocationsTask {
        return SCRequestLocationsTask()
    }

    fun createNotificationTask(): SCRequestSectorsTask {
        return SCRequestSectorsTask()
    }

    /**
     * Wraps firstTask in a new SequentialTask and sets its traceName before returning it.
     */
    fun createTracedTask(firstTask: ChainedTask, traceName: String): SequentialTask {
        return SequentialTask(firstTask).apply { this.traceName = traceName }
    }

    fun createSessionTask(): SCRequestAlertsSyncTask {
        return SCRequestAlertsSyncTask()
    }

    fun createUserDataSynchronisationTask(): SCUserDataSynchronisationTask {
        return SCUserDataSynchronisationTask()
    }
}
