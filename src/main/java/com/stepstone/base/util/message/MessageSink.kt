/*
 * Receives SCMessage values to display; SCNotificationUtil implements it with Snackbars.
 */
package com.stepstone.base.util.message

interface MessageSink {
    fun show(message: SCMessage)
}
