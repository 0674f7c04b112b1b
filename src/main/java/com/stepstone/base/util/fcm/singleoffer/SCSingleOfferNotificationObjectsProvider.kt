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
     * Message and body both carry the same text. The alert id is the notification tag, so a second
     * notification for the same alert can take the place of the first.
     */
    fun createNotification(contentTitle: String, messageContent: String, alertId: String, contentIntent: PendingIntent, summaryIntent: PendingIntent) =
        BigTextNotification(
            message = messageContent,
            title = contentTitle,
            body = messageContent,
            pendingIntent = contentIntent,
            settingsIntent = summaryIntent,
            category = "pushNotification",
            tag = alertId,
            showPreferencesAction = true
        )

    /**
     * The action parameter is accepted but never passed to the InboxStyleNotification. The ticker
     * joins the detail lines, for example "Dev, Berlin" for two lines.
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
        title = contentTitle,
        lines = offerDetails,
        summary = contentTitle,
        ticker = offerDetails.joinToString(", "),
        pendingIntent = contentIntent,
        settingsIntent = summaryIntent,
        category = "pushNotification",
        tag = alertId,
        icons = emptyList(),
        shouldMakeNotificationSound = withSound
    )

    /**
     * The title is read from resources at call time, so it follows the application's current
     * locale.
     */
    fun createNotificationAction(actionPendingIntent: PendingIntent, actionIcon: Int, actionTitleResourceId: Int): NotificationAction {
        return NotificationAction(
            actionIntent = actionPendingIntent,
            actionIcon = actionIcon,
            actionTitle = application.getString(actionTitleResourceId)
        )
    }
}
