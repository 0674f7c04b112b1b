package com.stepstone.base.util.fcm.singleoffer

import android.app.Application
import android.app.PendingIntent
import app.notification.BigTextNotification
import app.notification.InboxStyleNotification
import app.notification.NotificationAction
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCSingleOfferNotificationObjectsProvider constructor(
    private val application: Application,
) {

    /**
     * Message and body both carry the same text. The alert id is the notification id within the job-alert group
     * ("pushNotification"), so a second notification for the same alert can take the place of the first.
     */
    fun createNotification(contentTitle: String, messageContent: String, alertId: String, contentIntent: PendingIntent, summaryIntent: PendingIntent) =
        BigTextNotification(
            bigText = messageContent,
            contentTitle = contentTitle,
            contentText = messageContent,
            contentIntent = contentIntent,
            summaryIntent = summaryIntent,
            tag = "pushNotification",
            id = alertId,
            withSound = true
        )

    /**
     * The action is the notification's one action button. The text joins the detail lines, for
     * example "Dev, Berlin" for two lines.
     */
    fun createListNotification(
        contentTitle: String,
        alertId: String,
        contentIntent: PendingIntent?,
        summaryIntent: PendingIntent,
        offerDetails: List<String>,
        action: NotificationAction,
        withSound: Boolean
    ) = InboxStyleNotification(
        bigContentTitle = contentTitle,
        inboxLines = offerDetails,
        contentTitle = contentTitle,
        contentText = offerDetails.joinToString(", "),
        contentIntent = contentIntent,
        summaryIntent = summaryIntent,
        tag = "pushNotification",
        id = alertId,
        actions = listOf(action),
        withSound = withSound
    )

    /**
     * The title is read from resources at call time, so it follows the application's current
     * locale.
     */
    fun createNotificationAction(actionPendingIntent: PendingIntent, actionIcon: Int, actionTitleResourceId: Int): NotificationAction {
        return NotificationAction(
            actionPendingIntent = actionPendingIntent,
            actionIcon = actionIcon,
            actionTitle = application.getString(actionTitleResourceId)
        )
    }
}
