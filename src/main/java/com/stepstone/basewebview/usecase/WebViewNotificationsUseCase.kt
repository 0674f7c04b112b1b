/*
 * Relays events between a web view and a shared EventSource: outgoing events become command
 * strings through an injected generator, and incoming events are exposed as a stream.
 */
package com.stepstone.basewebview.usecase

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.filterNotNull
import tracking.tealium.EventSource
import ui.webview.EventNameProvider

@Singleton
class WebViewNotificationsUseCase @Inject constructor(
    private val notificationsJSCommandGenerator: NotificationsJsCommandGenerator,
    private val notificationsRepository: EventSource,
) {

    /**
     * Null emissions from the source are dropped, so collectors only ever receive non-null events.
     */
    val notifications = notificationsRepository.events.filterNotNull()

    suspend fun sendEvent(event: EventNameProvider) {
        notificationsRepository.sendEvent(
            notificationsJSCommandGenerator.generate(event)
        )
    }

    interface NotificationsJsCommandGenerator {

        fun generate(event: EventNameProvider): String
    }
}
