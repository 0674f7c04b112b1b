/*
 * Handles a push message only by writing its message ID, recipient and data payload to the log;
 * nothing is shown or stored.
 */
package com.stepstone.base.util.fcm.messagehandler

import com.google.firebase.messaging.RemoteMessage
import app.log.Logger

class AdjustPushMessageHandler(remoteMessage: RemoteMessage) : RemoteMessageHandler(remoteMessage) {

    private fun logPushMessage() {
        Logger.log("Adjust push message handled. Message ID: ${remoteMessage.messageId}, to:${remoteMessage.to}, data: ${remoteMessage.data}")
    }

    override fun handle() {
        logPushMessage()
    }
}
