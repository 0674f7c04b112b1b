/*
 * Integer codes for bridge error kinds, which LogWriter prints in brackets before each message.
 */
package app.bridge.event

enum class ErrorCode(val code: Int) {
    UNKNOWN_ERROR(0),

    PLUGIN_NOT_FOUND(1),
    PLUGIN_METHOD_NOT_FOUND(2),

    WEB_VIEW_ALREADY_ATTACHED(3),
    ANOTHER_WEB_VIEW_ATTACHED(4),

    NO_WEB_VIEW_UNABLE_TO_SEND_MESSAGE(5)
}
