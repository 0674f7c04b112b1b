/*
 * Integer codes for bridge event kinds, printed in brackets by LogWriter.
 */
package app.bridge.event

enum class EventCode(val code: Int) {
    CUSTOM_EVENT(0),

    WEB_VIEW_ATTACHED(1),
    WEB_VIEW_DETACHED(2),

    OUTGOING_MESSAGE(3),
    INCOMING_MESSAGE(4)
}
