/*
 * Lists screen-content analytics event types, each carrying its event name string.
 */
package app.analytics3

enum class AnalyticsEventType(val eventName: String) {
    SCREEN_CONTENT_DISPLAYED("ScreenContentDisplayed"),
    SCREEN_CONTENT_DISPLAY_TIMEOUT("ScreenContentDisplayTimeout")
}
