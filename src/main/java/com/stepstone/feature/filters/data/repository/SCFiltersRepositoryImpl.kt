/*
 * Starts filter refreshes and loads by binding to the filters service through a fresh connector
 * created for each call. refreshFilters is fire-and-forget. loadFilters reports its outcome
 * asynchronously over the event bus. Its listener registers itself once bound, asks the service to
 * load, then unbinds. It waits for a loaded or error event and reports true or false to the
 * callback.
 */
package com.stepstone.feature.filters.data.repository

import android.app.Application
import repository.SCFiltersRepository
import app.filters2.FiltersServiceBinder
import binder.BinderCallback
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory
import events.FiltersLoadErrorEvent
import events.FiltersLoadedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import toothpick.InjectConstructor

@InjectConstructor
class SCFiltersRepositoryImpl(
        private val application: Application,
        private val filtersServiceConnectorFactory: SCFiltersServiceConnectorFactory,
        private val eventBusProvider: SCEventBusProvider) : SCFiltersRepository {

    override fun refreshFilters() {
        val serviceBinder = filtersServiceConnectorFactory.createConnector(application)
        serviceBinder.bind(FiltersServiceConnectedCallback(serviceBinder))
    }

    override fun loadFilters(filtersLoadedCallback: SCFiltersRepository.FiltersLoadedCallback) {
        val serviceBinder = filtersServiceConnectorFactory.createConnector(application)
        val eventBus = eventBusProvider.eventBus
        serviceBinder.bind(FilterLoadListener(serviceBinder, filtersLoadedCallback, eventBus))
    }

    class FilterLoadListener(private val serviceConnector: FiltersServiceBinder,
                             private val callback: SCFiltersRepository.FiltersLoadedCallback,
                             private val eventBus: EventBus
    ) : BinderCallback<SCFiltersService.LocalBinder> {

        override fun onBound(binder: SCFiltersService.LocalBinder?) {
            // Registering before loadFilters is called means an event posted during that call is
            // still received; the listener stays registered until one of the two events arrives.
            eventBus.register(this)
            binder?.loadFilters()
            serviceConnector.unbind()
        }

        @Subscribe
        fun handleFiltersLoadedEvent(event: FiltersLoadedEvent) {
            // Unregistering on either event ends the listener, so each load reports to its
            // callback at most once.
            eventBus.unregister(this)
            callback.onFiltersLoaded(true)
        }

        @Subscribe
        fun handleFiltersLoadErrorEvent(event: FiltersLoadErrorEvent) {
            eventBus.unregister(this)
            callback.onFiltersLoaded(false)
        }
    }
}
