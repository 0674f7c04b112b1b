package com.stepstone.base.util.fcm.multipleoffers

import android.app.PendingIntent
import javax.inject.Singleton
import app.notification.BigTextNotification
import app.notification.InboxStyleNotification
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCMultipleOffersNotificationObjectsProvider {

    /**
     * The single-offer text is used both as the collapsed snack text and as the expanded body.
     */
    @Suppress("LongParameterList") // We use all them here...
    fun createSingleOfferNotification(
        contentTitle: String,
        messageContent: String,
        alertId: String,
        pendingIntent: PendingIntent,
        summaryIntent: PendingIntent
    ) = BigTextNotification(
        bigText = messageContent,
        contentTitle = contentTitle,
        contentText = messageContent,
        contentIntent = pendingIntent,
        summaryIntent = summaryIntent,
        tag = "pushNotification",
        id = alertId,
        withSound = true
    )

    /**
     * The alert ID is the notification id within the job-alert group ("pushNotification", the tag its
     * summary is posted under), so a later notification for the same alert replaces this one rather than stacking.
     */
    @Suppress("LongParameterList") // We use all them here...
    fun createMultipleOffersNotification(
        contentTitle: String,
        alertId: String,
        contentIntent: PendingIntent,
        summaryIntent: PendingIntent,
        offerDetails: List<CharSequence>,
        title: String
    ) = InboxStyleNotification(
        bigContentTitle = title,
        inboxLines = offerDetails,
        contentTitle = contentTitle,
        contentText = title,
        contentIntent = contentIntent,
        summaryIntent = summaryIntent,
        tag = "pushNotification",
        id = alertId,
        withSound = true
    )
}
