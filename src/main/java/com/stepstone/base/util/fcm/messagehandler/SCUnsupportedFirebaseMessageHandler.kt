/*
 * Handles any push that no other handler matched by wrapping the message ID, data map and
 * notification into an UnsupportedMessageException and sending it as a throwable event to every
 * tracker.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.ThrowableReportEvent
import javax.inject.Inject

/**
 * The message is passed to the base class, which exposes it as remoteMessage for handle().
 */
internal class SCUnsupportedFirebaseMessageHandler(remoteMessage: RemoteMessage) : RemoteMessageHandler(remoteMessage) {

    /**
     * A dedicated exception type, so these reports stay separate from other throwable events.
     */
    class UnsupportedMessageException(message: String) : Exception(message)

    @Inject
    internal lateinit var application: Application

    @Inject
    internal lateinit var trackerManager: SCTrackerManager

    override fun handle() {

        val messageId = remoteMessage.messageId
        val messageData = remoteMessage.data
        val messageNotification = remoteMessage.notification

        val message = "Unsupported FCM message. Message ID: " + messageId + ", data: " + messageData + ", notification: " + messageNotification
        val unsupportedMessageException = UnsupportedMessageException(message)
        val event = ThrowableReportEvent(application, unsupportedMessageException)
        // Sends to all trackers rather than through track, as the job-alert handler does.
        trackerManager.executeOnAllTrackers(event)
    }
}
