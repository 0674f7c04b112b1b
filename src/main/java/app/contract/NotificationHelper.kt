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

    fun formatTitle(highlightedTitle: String, extraDescription: String?): Spanned

    /**
     * The importance values apply in order to the job alerts, recent search, tips, feedback,
     * synchronization and download channels; by default recent search is IMPORTANCE_NONE and
     * synchronization IMPORTANCE_LOW.
     */
    @Suppress("LongParameterList")
    fun initNotificationChannels(
        jobAlertsImportance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        recentSearchImportance: Int = NotificationManager.IMPORTANCE_NONE,
        tipsImportance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        feedbackImportance: Int = NotificationManager.IMPORTANCE_DEFAULT,
        synchronizationImportance: Int = NotificationManager.IMPORTANCE_LOW,
        downloadImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
    )

    /**
     * Lets callers skip posting to a channel that is turned off.
     */
    fun isChannelEnabled(channelId: String): Boolean

    fun areNotificationsEnabled(): Boolean

    fun getContentIntent(): PendingIntent

    fun createPendingIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent

    /**
     * showSummary chooses whether the group summary is posted as well.
     */
    fun showBigTextNotification(notification: BigTextNotification, channelId: String, showSummary: Boolean)

    fun showInboxNotification(notification: InboxStyleNotification, channelId: String, showSummary: Boolean)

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
