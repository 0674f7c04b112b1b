/*
 * Chooses a message handler by inspecting a push's data map, and forwards campaign Intents to a
 * fresh campaign handler. Checks run in a fixed order: job alert, then uninstall detection, then
 * campaign, and anything left goes to the unsupported handler.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory
import javax.inject.Singleton
import app.log.Logger
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFirebaseMessageHandlerProvider(
    private val pushAlertAttributesProviderFactory: PushAlertAttributesProviderFactory
) {

    /**
     * Matches only the exact, case-sensitive value "uninstall detection"; a missing key yields
     * null, which never equals it.
     */
    private fun isUninstallDetection(data: Map<String, String>) =
        data.isNotEmpty()
            && data.containsKey("adjust_purpose")
            && data["adjust_purpose"].equals("uninstall detection")

    private fun isFirebaseCampaign(data: Map<String, String>) = data.isNotEmpty() && data.containsKey("firebase_campaign")

    private fun isJobAlert(data: Map<String, String>) = data.containsKey("alertID") && data.containsKey("offersCount")

    /**
     * Order decides overlaps: data holding "alertID", "offersCount" and "firebase_campaign" gets
     * the job-alert handler, while an empty map reaches the unsupported handler.
     */
    fun createHandler(remoteMessage: RemoteMessage): RemoteMessageHandler {
        val remoteMessageData = remoteMessage.data
        return when {
            isJobAlert(remoteMessageData) -> {
                JobAlertFirebaseMessageHandler(pushAlertAttributesProviderFactory.create(remoteMessageData))
            }
            isUninstallDetection(remoteMessageData) -> {
                AdjustPushMessageHandler(remoteMessage)
            }
            isFirebaseCampaign(remoteMessageData) -> {
                FirebaseCampaignMessageHandler()
            }
            else -> {
                SCUnsupportedFirebaseMessageHandler(remoteMessage)
            }
        }
    }

    /**
     * Skips the data-map checks entirely; a new campaign handler is created for each intent and
     * applies its own checks.
     */
    fun handleIntent(intent: Intent?) {
        Logger.d("FCM received message : intent = $intent")
        FirebaseCampaignMessageHandler().handleIntent(intent)
    }

}
