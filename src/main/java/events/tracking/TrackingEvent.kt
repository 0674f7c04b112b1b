/*
 * Enumerates the tracked user events: listing applied, listing saved and deeplink opened.
 */
package events.tracking

enum class TrackingEvent {
    EVENT_LISTING_APPLIED,
    EVENT_LISTING_SAVED,
    EVENT_DEEPLINK_CID_OPENED,
}
