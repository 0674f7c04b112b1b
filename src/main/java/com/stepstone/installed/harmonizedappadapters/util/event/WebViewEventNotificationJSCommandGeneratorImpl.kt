/*
 * Builds the JavaScript command for a web view notification, which here is just the event's name.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import javax.inject.Inject
import ui.webview.EventNameProvider

class WebViewEventNotificationJSCommandGeneratorImpl @Inject constructor(

) : WebViewNotificationsUseCase.NotificationsJsCommandGenerator {

    override fun generate(event: EventNameProvider): String {
        // The name is returned unchanged, with no escaping or wrapping.
        return event.eventName
    }
}
