/*
 * Builders for Tealium tracking events. createLinkEvent and createViewEvent make ACTION and VIEW
 * events with fixed method, name and interactionType keys, and the with* extensions each return a
 * copy whose context data gains the given keys. Because Map plus replaces existing keys, a later
 * call with the same key wins.
 */
package app.tracking.tealium2

import app.tracking.tealium.TealiumEvent
import app.tracking.tealium.TealiumEventType
import tracking3.TrackerType

internal fun TealiumEvent.withDataLayerTriggered(triggered: Boolean): TealiumEvent =
        copy(contextData = this.contextData + mapOf("datalayerUpdateTriggered" to triggered))

/**
 * With only actioned given, the keys become elementActioned=actioned, elementAction="click" and
 * elementActionValue="noValue".
 */
internal fun TealiumEvent.withElementAction(actioned: String, action: String = "click", actionValue: String = "noValue"): TealiumEvent =
        copy(contextData = this.contextData + mapOf("elementActioned" to actioned, "elementAction" to action, "elementActionValue" to actionValue))

internal fun createLinkEvent(linkName: String, contextData: Map<String, Any> = mapOf(), supportedTrackers: Set<TrackerType>): TealiumEvent {
    val data = contextData.toMutableMap()
    // The fixed keys are set after the caller's map is copied, so they overwrite any method,
    // linkName or interactionType the caller passed; the caller's map is not changed.
    data["method"] = "link"
    data["linkName"] = linkName
    data["interactionType"] = "native_action"
    return TealiumEvent(TealiumEventType.ACTION, linkName, data, supportedTrackers)
}

internal fun createViewEvent(
        pageName: String,
        contextData: Map<String, Any> = mapOf(),
        supportedTrackers: Set<TrackerType>
): TealiumEvent {
    val data = contextData.toMutableMap()
    data["method"] = "view"
    data["pageName"] = pageName
    data["interactionType"] = "native_view"
    // The event name is always the literal "view", and the page name goes into the data, while
    // link events use linkName as their name.
    return TealiumEvent(TealiumEventType.VIEW, "view", data, supportedTrackers)
}

internal fun TealiumEvent.withCustomData(key: String, value: String): TealiumEvent =
        copy(contextData = this.contextData + mapOf(key to value))

internal fun TealiumEvent.withComponent(name: String, state: String): TealiumEvent =
        copy(contextData = this.contextData + mapOf("componentName" to name, "componentState" to state))

internal fun TealiumEvent.withComponentId(componentId: String): TealiumEvent =
        copy(contextData = this.contextData + mapOf("componentId" to componentId))

fun TealiumEvent.withComponentState(state: String): TealiumEvent =
        copy(contextData = this.contextData + mapOf("componentState" to state))

internal fun TealiumEvent.withEventName(eventName: String): TealiumEvent =
        copy(contextData = this.contextData + mapOf("eventName" to eventName))

/**
 * Uses the same key as withEventName but stores the whole list, so whichever call comes last
 * decides the value.
 */
internal fun TealiumEvent.withEventNames(eventNames: List<String>): TealiumEvent =
        copy(contextData = this.contextData + mapOf("eventName" to eventNames))
