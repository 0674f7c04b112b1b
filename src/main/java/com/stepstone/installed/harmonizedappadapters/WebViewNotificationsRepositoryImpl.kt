/*
 * Relays web view event strings from senders to collectors through one shared flow held by this
 * singleton.
 */
package com.stepstone.installed.harmonizedappadapters

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import tracking.tealium.EventSource

@Singleton
class WebViewNotificationsRepositoryImpl @Inject internal constructor() :
    EventSource {

    /**
     * A default MutableSharedFlow has no replay and no buffer. emit suspends until every current
     * collector takes the event, and an event sent with no collector is dropped.
     */
    private val eventFlow: MutableSharedFlow<String> = MutableSharedFlow()
    override suspend fun sendEvent(event: String) {
        eventFlow.emit(event)
    }

    override val events: Flow<String?>
        get() = eventFlow
}
