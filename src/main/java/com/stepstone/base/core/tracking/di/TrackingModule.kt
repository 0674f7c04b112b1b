/*
 * Toothpick module that binds StringSource to AdobeAppIdProviderImpl and serves the shared
 * ServiceProvider.getInstance() object for ServiceProvider.
 */
package com.stepstone.base.core.tracking.di

import com.stepstone.base.core.tracking.AdobeAppIdProviderImpl
import config.StringSource
import toothpick.config.Module
import toothpick.ktp.binding.bind
import com.adobe.marketing.mobile.services.ServiceProvider

class TrackingModule : Module() {
    init {
        bind<StringSource>().toClass<AdobeAppIdProviderImpl>()
        bind<ServiceProvider>().toInstance(ServiceProvider.getInstance())
    }
}
