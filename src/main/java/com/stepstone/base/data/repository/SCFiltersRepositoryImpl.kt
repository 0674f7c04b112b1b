/*
 * Starts filter work in SCFiltersService through a newly created service connector on each call.
 * loadFilters binds, queues the filter task and unbinds at once, then waits for the result on the
 * event bus: FiltersLoadListener registers itself when bound and reports success or failure to the
 * caller when a FiltersLoadedEvent or FiltersLoadErrorEvent arrives. refreshFilters queues a
 * different task and reports nothing back.
 */
package com.stepstone.base.data.repository

import android.app.Application
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.service.SCFiltersService
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory
import connector.ServiceConnector
import events.FiltersLoadErrorEvent
import events.FiltersLoadedEvent
import binder.BinderCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import repository.SCFiltersRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCFiltersRepositoryImpl(
    private val application: Application,
    private val filtersServiceConnectorFactory: SCFiltersServiceConnectorFactory,
    private val eventBusProvider: SCEventBusProvider
) : SCFiltersRepository {

    override fun loadFilters(filtersLoadedCallback: SCFiltersRepository.FiltersLoadedCallback) {
        val connector = filtersServiceConnectorFactory.createConnector(application)
        val eventBus = eventBusProvider.eventBus
        connector.connect(FiltersLoadListener(connector, filtersLoadedCallback, eventBus))
    }

    override fun refreshFilters() {
        val serviceConnector = filtersServiceConnectorFactory.createConnector(application)
        serviceConnector.connect(object : BinderCallback<SCFiltersService.FiltersBinder> {
            // The binder may be null; then no task is queued, but the connector is still
            // disconnected.
            override fun onBound(filtersBinder: SCFiltersService.FiltersBinder?) {
                filtersBinder?.queueOtherTask()
                serviceConnector.disconnect()
            }
        })
    }

    class FiltersLoadListener(
        private val serviceConnector: ServiceConnector,
        private val callback: SCFiltersRepository.FiltersLoadedCallback,
        private val eventBus: EventBus
    ) : BinderCallback<SCFiltersService.FiltersBinder> {

        override fun onBound(filtersBinder: SCFiltersService.FiltersBinder?) {
            // Registering before queuing the task lets an event posted as soon as the task
            // finishes find this subscriber. If filtersBinder is null, nothing is queued, yet the
            // listener stays registered until some load event arrives.
            eventBus.register(this)
            filtersBinder?.queueFilterTask()
            serviceConnector.disconnect()
        }

        @Subscribe
        fun handleFiltersLoadErrorEvent(event: FiltersLoadErrorEvent) {
            // Unregistering first lets only the first result event reach the callback; any later
            // one finds no subscriber.
            eventBus.unregister(this)
            callback.onFiltersLoaded(false)
        }

        @Subscribe
        fun handleFiltersLoadedEvent(event: FiltersLoadedEvent) {
            eventBus.unregister(this)
            callback.onFiltersLoaded(true)
        }
    }
}
