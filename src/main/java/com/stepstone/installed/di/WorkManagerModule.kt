/*
 * Provides a WorkManager and a WorkerFactory as Toothpick singletons for the given Android
 * application. The factory is an InjectingWorkerFactory built from a map that pairs each worker
 * class with the class of the factory that creates it. That map combines eleven fixed entries with
 * whatever EmptyMaps.workerFactories returns. Both bindings use provider lambdas marked
 * providesSingleton, so each object is built once per scope, on first request.
 */
package com.stepstone.installed.di

import android.app.Application

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory

import com.stepstone.base.app.workmanager.InjectingWorkerFactory
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializationWorker
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigWorkerFactory
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.core.alertsmanagement.service.factory.AlertWorkerFactory
import com.stepstone.base.util.scheduler.recentsearch.SCTopRecentSearchNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.CVUploadNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.InactivityNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.JobAgentCreationNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.JobSkillsWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.LoginNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.OnboardingNotCompletedNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.SavedJobsNotificationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory

import app.worker.WorkerFactory as ChildWorkerFactory

import worker.EmptyMaps

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Keeps the Application so the WorkManager provider lambda can use it whenever it first runs.
 */
internal class WorkManagerModule(private val application: Application) : Module() {

    init {
        // The map is built inside the lambda, so it is assembled only when WorkerFactory is first
        // requested, and providesSingleton makes that happen once. Kotlin's map plus lets
        // right-hand entries win: a key from EmptyMaps.workerFactories that is also listed above
        // replaces that fixed factory, while an empty result leaves all eleven fixed entries
        // unchanged.
        bind<WorkerFactory>().toProviderInstance { InjectingWorkerFactory(buildWorkerFactoryMap()) }.providesSingleton()
        // WorkManager.getInstance returns the application's WorkManager, and the singleton flag
        // caches that object for the scope.
        bind<WorkManager>().toProviderInstance { WorkManager.getInstance(application) }.providesSingleton()
    }

    // Worker classes mapped to the factories that create them, plus the extra entries from EmptyMaps
    private fun buildWorkerFactoryMap(): Map<Class<out ListenableWorker>, Class<out ChildWorkerFactory>> = mapOf<Class<out ListenableWorker>, Class<out ChildWorkerFactory>>(
        SCTopRecentSearchNotificationWorker::class.java to SCTopRecentSearchNotificationWorker.Factory::class.java,
        UserDataSynchronisationWorker::class.java to UserDataSynchronisationWorkerFactory::class.java,
        LoginNotificationWorker::class.java to LoginNotificationWorker.Factory::class.java,
        CVUploadNotificationWorker::class.java to CVUploadNotificationWorker.Factory::class.java,
        SavedJobsNotificationWorker::class.java to SavedJobsNotificationWorker.Factory::class.java,
        AlertWorker::class.java to AlertWorkerFactory::class.java,
        InactivityNotificationWorker::class.java to InactivityNotificationWorker.Factory::class.java,
        JobAgentCreationNotificationWorker::class.java to JobAgentCreationNotificationWorker.Factory::class.java,
        OnboardingNotCompletedNotificationWorker::class.java to OnboardingNotCompletedNotificationWorker.Factory::class.java,
        JobSkillsWorker::class.java to JobSkillsWorker.Factory::class.java,
        RemoteConfigInitializationWorker::class.java to RemoteConfigWorkerFactory::class.java,
    ) + EmptyMaps.workerFactories()
}
