/*
 * Fans interceptor lists out to registered consumers. The injected debug registry is added at
 * construction, and addRegistry appends more. onItemsChanged passes the same list to each consumer
 * in insertion order.
 */
package com.stepstone.networking.interceptors

import app.items.ItemsConsumer
import app.items.ItemsListener
import app.items.ItemsRegistry
import okhttp3.Interceptor
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class NetworkInterceptorRegistryHolder(
    debugNetworkInterceptorRegistry: DebugNetworkInterceptorRegistry
) : ItemsRegistry, ItemsListener {

    /**
     * Duplicates are kept, so a consumer added twice receives each list twice.
     */
    private val registries = ArrayList<ItemsConsumer>()

    init {
        // Runs at construction, so the debug registry comes before any consumer added later.
        addRegistry(debugNetworkInterceptorRegistry)
    }

    override fun onItemsChanged(list: List<Interceptor>) {
        registries.forEach { it.consumeItems(list) }
    }

    override fun addRegistry(networkInterceptorRegistry: ItemsConsumer) {
        registries.add(networkInterceptorRegistry)
    }
}
