package com.stepstone.installed.di

import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.CaAdjustEventValuesProvider
import com.stepstone.base.util.inspector.FlipperConfigurationImpl
import com.stepstone.installed.app.ApplicationApkRelatedNamingProviderImpl
import app.brand.BrandSettings
import toothpick.config.Module
import flipper.FlipperConfiguration

/**
 * Binds app-wide configuration contracts to their implementations in this installed application.
 */
class GlobalConfigurationModule : Module() {

    init {
        // BrandSettings resolves to the APK-related naming provider.
        bind(BrandSettings::class.java).to(ApplicationApkRelatedNamingProviderImpl::class.java)

        bind(FlipperConfiguration::class.java)
            .to(FlipperConfigurationImpl::class.java)

        // The brand's (caterer) Adjust event tokens.
        bind(AdjustEventValuesProvider::class.java).to(CaAdjustEventValuesProvider::class.java)
    }
}
