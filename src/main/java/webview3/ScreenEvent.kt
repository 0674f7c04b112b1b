/*
 * Two screen events, each carrying its event name as a string.
 */
package webview3

enum class ScreenEvent(val eventName: String) {
    SCREEN_CONTENT_DISPLAYED("ScreenContentDisplayed"),
    SCREEN_CONTENT_DISPLAY_TIMEOUT("ScreenContentDisplayTimeout")
}
