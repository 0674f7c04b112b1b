/*
 * Passes the data payload of a received push message to the Intercom repository, then writes a
 * debug log line with the message ID, recipient and data.
 */
package com.stepstone.base.util.fcm.messagehandler

import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.domain.repository.IntercomRepository
import javax.inject.Inject
import timber.log.Timber

class SCIntercomMessageHandler(remoteMessage: RemoteMessage) : RemoteMessageHandler(remoteMessage) {


    /**
     * Being lateinit, this must be injected before handle runs, or reading it throws.
     */
    @Inject lateinit var intercomRepository: IntercomRepository

    override fun handle() {
        val data: Map<String, String> = remoteMessage.data
        intercomRepository.handlePushMessage(data)
        logHandledMessage()
    }

    private fun logHandledMessage() {
        val messageId = remoteMessage.messageId
        val to = remoteMessage.to
        Timber.d("Intercom push message handled. Message ID: $messageId, to:$to, data: ${remoteMessage.data}")
    }

}
