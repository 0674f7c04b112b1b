/*
 * Toothpick module that binds both ItemsRegistry and ItemsListener to
 * NetworkInterceptorRegistryHolder, so that class both accepts consumers and receives interceptor
 * lists.
 */
package com.stepstone.networking.di

import com.stepstone.networking.interceptors.NetworkInterceptorRegistryHolder
import app.items.ItemsListener
import app.items.ItemsRegistry
import toothpick.config.Module
import toothpick.ktp.binding.bind

class NetworkingModule : Module() {

    init {
        bind<ItemsRegistry>().to<NetworkInterceptorRegistryHolder>()
        bind<ItemsListener>().to<NetworkInterceptorRegistryHolder>()
    }
}
