/*
 * Adds login context entries to Tealium events and builds the event sent when login form
 * validation fails. Each helper returns a copy, so the event is built by chaining extension calls.
 * The caller supplies only the login source and the set of trackers.
 */
package app.analytics.login

import app.tracking.tealium.TealiumEvent
import app.tracking.tealium2.createViewEvent
import app.tracking.tealium2.withComponentId
import app.tracking.tealium2.withComponentState
import app.tracking.tealium2.withCustomData
import app.tracking.tealium2.withElementAction
import app.tracking.tealium2.withEventNames
import tracking3.TrackerType

/**
 * Returns a copy with loginMethod added to contextData and leaves the receiver unchanged, so the
 * result must be used.
 */
fun TealiumEvent.withLoginMethod(value: String) =
    copy(contextData = contextData + ("loginMethod" to value))

fun TealiumEvent.withLoginSource(value: String) =
    copy(contextData = contextData + ("loginSource" to value))

fun buildFormValidationEvent(loginSource: String, supportedTrackers: Set<TrackerType>) : TealiumEvent {
    return createViewEvent("formValidationError", supportedTrackers = supportedTrackers)
        .withComponentId("candidateLoginPage")
        .withComponentState("noValue")
        .withElementAction("formValidation", "error", "authenticationFailure")
        .withEventNames(listOf("formError"))
        .withLoginSource(loginSource)
        .withCustomData("formFieldErrors", "authenticationFailure")
}
