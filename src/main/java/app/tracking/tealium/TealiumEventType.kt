/*
 * Event kinds, where toTrackerEvent turns ACTION into a Tealium event and VIEW into a Tealium
 * view.
 */
package app.tracking.tealium

enum class TealiumEventType {
    ACTION, VIEW,
}
