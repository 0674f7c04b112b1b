package app.contract

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.text.Spanned
import androidx.core.app.TaskStackBuilder
import app.notification.BigTextNotification
import app.notification.InboxStyleNotification

/**
 * Builds and posts notifications and manages their channels.
 */
interface NotificationHelper {

    fun formatTitle(highlightedTitle: String, extraDescription: String): Spanned

    fun show(title: String, body: String)

    /**
     * The six importance values apply in order to the channels created; by default the second is
     * IMPORTANCE_NONE and the fifth IMPORTANCE_LOW.
     */
    @Suppress("LongParameterList")
    fun initNotificationChannels(
        firstChannelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        secondChannelImportance: Int = NotificationManager.IMPORTANCE_NONE,
        thirdChannelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        fourthChannelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        fifthChannelImportance: Int = NotificationManager.IMPORTANCE_LOW,
        sixthChannelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
    )

    /**
     * Lets callers skip posting to a channel that is turned off.
     */
    fun isChannelEnabled(channelId: String): Boolean

    fun areNotificationsEnabled(): Boolean

    fun getContentIntent(): PendingIntent?

    fun buildPendingIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent

    /**
     * withSound chooses whether the posted notification plays a sound.
     */
    fun showBigTextNotification(bigTextNotification: BigTextNotification, id: String, withSound: Boolean)

    fun showInboxNotification(bigTextNotification: InboxStyleNotification, id: String, withSound: Boolean)

    /**
     * Builds the group summary for notifications that share the given group key.
     */
    fun buildGroupNotification(notificationGroup: String): Notification

    /**
     * cancelPendingNotifications and removeAll are separate operations on the notification set.
     */
    fun cancelPendingNotifications()

    fun removeAll()
}
