/*
 * Runs a fixed startup sequence when the process starts: logging, a subclass hook, dependency
 * setup, then component wiring and scheduling of the remote-config worker. Services are held in
 * eager injection delegates that the later startup steps read. Subclasses must supply initInjector
 * and may override most other steps. It also supplies the WorkManager configuration, so workers
 * are built by the injected factory.
 */
package com.stepstone.base.app

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializationWorker
import com.stepstone.base.domain.repository.SCPreferencesRepository
import com.stepstone.base.domain.service.SCBackgroundNotificationService
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.analytics.SCTrackerConfigurator
import com.stepstone.base.util.analytics.SCTrackerManager
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import java.util.concurrent.TimeUnit
import app.log.Logger
import io.reactivex.plugins.RxJavaPlugins
import toothpick.ktp.delegate.EagerDelegateProvider

abstract class SCBaseApplication : Application(), Configuration.Provider {

    private val applicationLifecycleHandler by EagerDelegateProvider(SCApplicationLifecycleHandler::class.java)
    private val workManagerWorkerFactory by EagerDelegateProvider(WorkerFactory::class.java)
    private val recentSearchNotificationHandler by EagerDelegateProvider(SCRecentSearchNotificationHandler::class.java)
    private val trackerConfigurator by EagerDelegateProvider(SCTrackerConfigurator::class.java)
    protected val trackerManager by EagerDelegateProvider(SCTrackerManager::class.java)
    protected val backgroundNotificationService by EagerDelegateProvider(SCBackgroundNotificationService::class.java)
    protected val preferencesRepository: SCPreferencesRepository by EagerDelegateProvider(SCPreferencesRepository::class.java)
    protected val featureResolver: SCFeatureResolver by EagerDelegateProvider(SCFeatureResolver::class.java)
    private val workManager: WorkManager by EagerDelegateProvider(WorkManager::class.java)

    override fun onCreate() {
        super.onCreate()
        Logger.debug("SCBaseApplication:onCreate")
        initLogger()
        onBeforeInit()
        initializeApp()
    }

    protected open fun onBeforeInit() {}

    /**
     * Order matters: initInjector and initLibraries come first because initializeComponents and
     * initRemoteConfig read the injected delegate fields.
     */
    open fun initializeApp() {
        initInjector()
        initLibraries()
        initializeComponents()
        initRemoteConfig()
    }

    abstract fun initInjector()

    open fun initLibraries() {
        ScopeManager.injectIntoBaseScope(this)
    }

    open fun initializeComponents() {
        // Activity lifecycle callbacks are dispatched in registration order, so the recent-search
        // handler sees each event before the application lifecycle handler.
        registerRecentSearchHandler()
        registerLifecycleHandler()
        configureBackgroundNotifications()
        initTracker()
        initRxErrorHandler()
        enableWebDebugging()
    }

    protected open fun registerLifecycleHandler() {
        registerActivityLifecycleCallbacks(applicationLifecycleHandler)
    }

    protected open fun registerRecentSearchHandler() {
        registerActivityLifecycleCallbacks(recentSearchNotificationHandler)
    }

    protected open fun configureBackgroundNotifications() {
        backgroundNotificationService.initNotificationChannels()
    }

    open fun initTracker() {
        trackerConfigurator.registerTrackers(trackerManager)
    }

    private fun initLogger() {
        Logger.init()
    }

    private fun initRxErrorHandler() {
        // Errors RxJava cannot deliver to a subscriber are logged here instead of reaching the
        // thread's uncaught-exception handler and crashing the app.
        RxJavaPlugins.setErrorHandler { e -> Logger.error(e, "Exception caught in default Rx error handler") }
    }

    open fun enableWebDebugging() {
        // Infix and binds tighter than !=, so this tests the FLAG_DEBUGGABLE bit; in
        // non-debuggable builds the feature flag is not consulted and WebView keeps its default.
        val isDebuggable = 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE;
        if (isDebuggable) {
            WebView.setWebContentsDebuggingEnabled(featureResolver.isEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING))
        }
    }

    /**
     * Read by WorkManager when it initializes on demand through Configuration.Provider; only
     * ERROR-level WorkManager logs are emitted, and workers are created by the injected factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.ERROR)
            .setWorkerFactory(workManagerWorkerFactory)
            .build()

    open fun initRemoteConfig() {
        Logger.debug("initFirebaseRemoteConfig")
        // REPLACE cancels any existing work under this name and enqueues the new request, so each
        // app start restarts the schedule rather than keeping the old timing.
        workManager.enqueueUniquePeriodicWork(
            "RemoteConfigInitializationWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            buildRemoteConfigWorkRequest()
        )
    }

    private fun buildRemoteConfigWorkRequest(): PeriodicWorkRequest {
        // 10800 seconds is 3 hours between runs, above WorkManager's 15-minute minimum interval.
        return PeriodicWorkRequest.Builder(RemoteConfigInitializationWorker::class.java, 10800L, TimeUnit.SECONDS)
            .build()
    }
}
