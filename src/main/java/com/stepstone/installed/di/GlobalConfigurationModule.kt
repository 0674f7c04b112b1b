/*
 * Toothpick module that binds app-wide interfaces to concrete implementations. It covers brand
 * naming, Flipper configuration and the brand's Adjust event values. It also supplies Play's
 * update manager and this package's PackageInfo, and both of these are built from the Application
 * found in the base scope.
 */
package com.stepstone.installed.di

import android.app.Application
import android.content.pm.PackageInfo
import app.di3.ScopeManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import javax.inject.Provider
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.CaAdjustEventValuesProvider
import com.stepstone.base.util.inspector.FlipperConfigurationImpl
import com.stepstone.installed.app.ApplicationApkRelatedNamingProviderImpl
import app.brand.BrandSettings
import toothpick.config.Module
import flipper.FlipperConfiguration

class GlobalConfigurationModule : Module() {

    init {
        bind(BrandSettings::class.java).to(ApplicationApkRelatedNamingProviderImpl::class.java)

        bind(FlipperConfiguration::class.java)
            .to(FlipperConfigurationImpl::class.java)

        // The brand's (caterer) Adjust event tokens.
        bind(AdjustEventValuesProvider::class.java).to(CaAdjustEventValuesProvider::class.java)

        // Play's in-app update manager and the installed package's info, for the result list's update check.
        bind(AppUpdateManager::class.java).toProviderInstance(Provider {
            // Because of providesSingleton, the factory runs only the first time the manager is
            // requested, and later injections reuse that manager.
            AppUpdateManagerFactory.create(ScopeManager.getFromBaseScope(Application::class.java))
        }).providesSingleton()
        // This binding has no providesSingleton, so every injection asks the PackageManager again
        // for this package's info. Flags 0 requests only the basic fields.
        bind(PackageInfo::class.java).toProviderInstance(Provider {
            ScopeManager.getFromBaseScope(Application::class.java).let { it.packageManager.getPackageInfo(it.packageName, 0) }
        })
    }
}
