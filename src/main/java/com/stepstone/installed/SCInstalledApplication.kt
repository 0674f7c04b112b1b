/*
 * Application subclass that installs the dependency modules, runs a token migration during
 * component initialisation and configures Flipper when LocaleDefaults.defaultEnabled is false. It
 * also observes process-wide lifecycle events. On resume it schedules an inactivity notification
 * on the io scheduler. On stop it reads the GLOBAL_BRAND flag and enables exactly one of two
 * splash activity components, so the launcher entry matches the current brand. The three
 * collaborators are pulled through EagerDelegateProvider properties, so they depend on the modules
 * installed by initInjector.
 */
package com.stepstone.installed

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.stepstone.base.app.SCBaseApplication
import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase
import com.stepstone.installed.harmonizedappadapters.NetworkKitTokenMigration
import kotlinx.coroutines.runBlocking
import app.log.Logger
import app.resources.LocaleDefaults
import app.experiments.FeatureFlag
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider
import com.stepstone.installed.di.ModuleInstaller
import flipper.FlipperConfiguration
import io.reactivex.schedulers.Schedulers

@Suppress("RedundantVisibilityModifier")
open class SCInstalledApplication : SCBaseApplication(), LifecycleEventObserver {

    /**
     * Used only by initFlipper, and only when the LocaleDefaults check passes.
     */
    private val flipperConfiguration by EagerDelegateProvider(
        FlipperConfiguration::class.java
    )

    private val inactivityNotificationUseCase by EagerDelegateProvider(
        ScheduleInactivityNotificationUseCase::class.java
    )

    private val networkKitTokenMigration by EagerDelegateProvider(
        NetworkKitTokenMigration::class.java
    )

    /**
     * Open so a subclass can supply a different module array; initInjector calls it with this
     * application.
     */
    protected open fun createModules(application: Application): Array<Module> {
        return ModuleInstaller.modulesFor(application)
    }

    override fun onCreate() {
        super.onCreate()
        initFlipper()
        // Registering with ProcessLifecycleOwner delivers app-wide foreground and background
        // events to onStateChanged, rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun initializeComponents() {
        super.initializeComponents()
        // The migration runs after the base initialisation and blocks the calling thread until it
        // completes, because migrateNetworkKitTokens wraps it in runBlocking.
        migrateNetworkKitTokens()
    }

    override fun initInjector() {
        ModuleInstaller.install(createModules(this))
        Logger.log("Base scope set up in Application")
    }

    protected open fun initFlipper() {
        // Flipper is initialised only when LocaleDefaults.defaultEnabled is false.
        if (!LocaleDefaults.defaultEnabled) {
            flipperConfiguration.configure(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Passes null as the use-case parameter; subscribeOn moves the scheduling work off
                // the calling thread, and nothing here consumes the result.
                inactivityNotificationUseCase.createCompletable(null).subscribeOn(Schedulers.io()).subscribe()
            }
            Lifecycle.Event.ON_STOP -> {
                // The flag is read on every stop, so a changed flag is applied the next time the
                // app goes to the background.
                val isGlobalEnabled = featureResolver.isEnabled(FeatureFlag.GLOBAL_BRAND)

                // Only the splash activity matching the current brand stays enabled
                packageManager.apply {
                    // Example: with isGlobalEnabled true, GlobalBrand is enabled and CustomBrand
                    // disabled; with false the two states swap, so one of them is always enabled.
                    setComponentEnabled(
                        this,
                        "com.stepstone.feature.splash.presentation.view.SCSplashActivityGlobalBrand",
                        isGlobalEnabled
                    )

                    setComponentEnabled(
                        this,
                        "com.stepstone.feature.splash.presentation.view.SCSplashActivityCustomBrand",
                        !isGlobalEnabled
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the ComponentName from this application's package plus the fully qualified class name
     * and maps the boolean to ENABLED or DISABLED; DONT_KILL_APP asks the system not to stop the
     * process when the state changes.
     */
    private fun setComponentEnabled(
        packageManager: PackageManager,
        fqcn: String,
        isEnabled: Boolean
    ) {
        packageManager.setComponentEnabledSetting(
            ComponentName(this@SCInstalledApplication, fqcn),
            if (isEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * runBlocking lets the suspending execute call run from the non-suspending
     * initializeComponents.
     */
    private fun migrateNetworkKitTokens() = runBlocking {
        networkKitTokenMigration.execute()
    }

    @Suppress("unused")
    companion object
}
