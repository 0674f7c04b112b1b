/*
 * Builds, posts and removes the app's notifications through NotificationManager, and creates its
 * notification channels. A child notification is keyed by its tag plus the String hashCode of its
 * id. The group summary for that tag uses the hashCode of the tag itself as its id, which is how
 * the cleanup tells summaries from children. The brand theme, colour and small icon are resolved
 * lazily once and then reused by every builder. Channels are created by initNotificationChannels,
 * and posting to or querying a channel relies on that channel existing.
 */
package com.stepstone.base.data.service

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.service.notification.StatusBarNotification
import android.text.Spanned
import android.text.TextUtils
import android.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.intents.HomeNavigator
import app.notification.BigTextNotification
import app.notification.InboxStyleNotification
import app.notification.NotificationBase
import app.resources.ThemeAttrResources
import app.strings.StringIds
import app.ui.getThemeColor
import app.ui.getThemeResourceId
import app.util.requireNotNullWithMessage
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.domain.service.BackgroundNotificationService
import com.stepstone.base.util.fromHtml
import com.stepstone.base.util.theme.BrandTheme
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCBackgroundNotificationServiceImpl(
    private val application: Application,
    private val homeIntentFactory: HomeNavigator,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val featureResolver: FeatureFlags
) : BackgroundNotificationService {

    private val notificationManager by lazy {
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Reads the stored brand key, defaulting to "caterer". With GLOBAL_BRAND on, it uses the
     * brand's global compat theme instead of the brand's own theme. Because the value is lazy in a
     * singleton, it is fixed at first use, so a later brand or flag change doesn't reach this
     * instance.
     */
    private val brandThemeResId by lazy {
        val key = sharedPreferencesRepository.getStringOrDefault("selectedBrandTheme", "caterer")
        val brandTheme = BrandTheme.fromFlavorName(key)
        if (featureResolver.isEnabled(FeatureFlag.GLOBAL_BRAND)) brandTheme.getGlobalCompatThemeRes() else brandTheme.themeResId
    }

    /**
     * Colour and icon come from theme attributes read through a ContextThemeWrapper, so they
     * follow the brand theme rather than the application theme.
     */
    private val brandNotificationColor by lazy {
        val themeWrapper = ContextThemeWrapper(application, brandThemeResId)
        getThemeColor(themeWrapper, ThemeAttrResources.brandNotificationIconColor)
    }

    private val brandNotificationSmallIcon by lazy {
        val themeWrapper = ContextThemeWrapper(application, brandThemeResId)
        getThemeResourceId(themeWrapper, ThemeAttrResources.brandNotificationSmallIcon, 0)
    }

    /**
     * Both keys are String.hashCode, so equal strings give equal numbers: for example, the tag
     * "ab" gives 97 * 31 + 98 = 3105.
     */
    private fun hashTag(tag: String) = tag.hashCode()

    private fun hashId(id: String) = id.hashCode()

    /**
     * Only these four group names are accepted; any other name throws IllegalArgumentException out
     * of buildGroupNotification.
     */
    private fun getSyncNotificationContent(notificationGroup: String) = when (notificationGroup) {
        "synchronizeFavourites" -> application.getString(StringIds.service_sync_favourites_notification_content)
        "synchronizeLogin" -> application
            .getString(StringIds.service_sync_login_notification_content)
        "synchronizeJobAlerts" -> application.getString(StringIds.service_sync_alerts_notification_content)
        "synchronizeFilters" -> application
            .getString(StringIds.service_sync_filters_notification_content)
        else -> throw IllegalArgumentException("Synchronize Service Notification is out of scope")
    }

    /**
     * True for a summary posted by showSummaryNotification, whose id is the hash of its own tag;
     * children carry the hash of their id instead.
     */
    private fun isNotificationWithTag(notification: StatusBarNotification) =
        notification.id == hashTag(notification.tag)

    /**
     * The tag is also the group key, so the platform bundles this child with the summary of the
     * same tag. Posting the same tag and id again replaces the earlier notification instead of
     * adding one.
     */
    private fun showNotification(notification: NotificationBase, style: NotificationCompat.Style, channelId: String) {
        val notificationId = hashId(notification.id)
        val notificationBuilder = NotificationCompat
            .Builder(application, channelId)
            .setSmallIcon(brandNotificationSmallIcon)
            .setContentTitle(notification.contentTitle)
            .setContentText(notification.contentText)
            .setStyle(style)
            .setGroup(notification.tag)
            .setAutoCancel(true)
            .setColor(brandNotificationColor)
            .setContentIntent(notification.contentIntent)
        if (notification.withSound) {
            notificationBuilder.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            )
        }

        for (additionalAction in notification.actions) {
            notificationBuilder.addAction(
                additionalAction.actionIcon,
                additionalAction.actionTitle,
                additionalAction.actionPendingIntent
            )
        }
        // Cancelling needs this same tag and hashed id, because the platform identifies a
        // notification by that pair.
        notificationManager.notify(
            notification.tag,
            notificationId,
            notificationBuilder.build()
        )
    }

    /**
     * With one id per tag there is at most one summary per group, and a repeat call replaces it.
     * The summary has no text of its own and opens summaryIntent when tapped.
     */
    private fun showSummaryNotification(notification: NotificationBase, channelId: String, showSummary: Boolean) {
        if (showSummary) {
            val notificationId = hashTag(notification.tag)
            val notificationBuilder = NotificationCompat
                .Builder(application, channelId)
                .setSmallIcon(brandNotificationSmallIcon)
                .setGroup(notification.tag)
                .setGroupSummary(true)
                .setColor(brandNotificationColor)
                .setContentIntent(notification.summaryIntent)
            notificationManager.notify(
                notification.tag,
                notificationId,
                notificationBuilder.build()
            )
        }
    }

    /**
     * IMPORTANCE_NONE means the user blocked the channel. The channel must already exist, since
     * getNotificationChannel returns null for an unknown id.
     */
    @SuppressLint("InlinedApi")
    override fun isChannelEnabled(channelId: String) =
        notificationManager.getNotificationChannel(channelId)
            .importance != NotificationManager.IMPORTANCE_NONE

    /**
     * Bolds the highlighted part and adds the extra text after a space when it is neither null nor
     * empty, then parses the markup. For example, ("Android developer", "Berlin") becomes
     * "<b>Android developer</b> Berlin". Both strings go in as they are, so any markup inside them
     * is parsed too.
     */
    override fun formatTitle(highlightedTitle: String, extraDescription: String?): Spanned {
        val titleBuilder = StringBuilder()
        titleBuilder.append("<b>")
        titleBuilder.append(highlightedTitle)
        titleBuilder.append("</b>")
        if (!TextUtils.isEmpty(extraDescription)) {
            titleBuilder.append(' ')
            titleBuilder.append(extraDescription)
        }
        return fromHtml(titleBuilder.toString())
    }

    /**
     * Removes summaries left without children. Tagged notifications are grouped by tag, and a
     * group of one whose member has the summary id is cancelled. If tag "cd" has only its summary
     * left, with id 3169 ("cd".hashCode()), that summary is removed; a lone child or a group of
     * two stays.
     */
    override fun cancelPendingNotifications() {
        notificationManager.activeNotifications
            .filter { it.tag != null }
            .groupBy { it.tag }
            .filterValues { it.size == 1 }
            .forEach { entry ->
                entry.value.single().run {
                    if (isNotificationWithTag(this)) {
                        notificationManager.cancel(entry.key, id)
                    }
                }
            }
    }

    override fun showInboxNotification(notification: InboxStyleNotification, channelId: String, showSummary: Boolean) {
        val style = NotificationCompat.InboxStyle()
            .setBigContentTitle(notification.bigContentTitle)
        // Lines appear in list order in the expanded inbox view.
        for (line in notification.inboxLines) {
            style.addLine(line)
        }
        showNotification(notification, style, channelId)
        showSummaryNotification(notification, channelId, showSummary)
    }

    /**
     * The request code is the hash of id, so each id gets its own PendingIntent.
     * FLAG_CANCEL_CURRENT cancels an existing one with that code before creating the new one, so
     * earlier copies for the same id stop working.
     */
    override fun createPendingIntent(id: String, stackBuilder: TaskStackBuilder) =
        stackBuilder.getPendingIntent(
            hashId(id),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ).requireNotNullWithMessage(
            "Failed to create Pending Intent"
        )

    override fun showBigTextNotification(notification: BigTextNotification, channelId: String, showSummary: Boolean) {
        val style = NotificationCompat
            .BigTextStyle()
            .bigText(notification.contentText)
        showNotification(notification, style, channelId)
        showSummaryNotification(notification, channelId, showSummary)
    }

    /**
     * Importances come from the caller, except for expiring offers, which is fixed at
     * IMPORTANCE_DEFAULT. Creating an existing id again doesn't reset settings the user changed;
     * the platform then only updates name and description, so this call can be repeated.
     */
    override fun initNotificationChannels(
        jobAlertsImportance: Int,
        recentSearchImportance: Int,
        tipsImportance: Int,
        feedbackImportance: Int,
        synchronizationImportance: Int,
        downloadImportance: Int
    ) {
        // The "synchronization" id below is also used as a literal by buildGroupNotification, so
        // the two strings must stay equal.
        val jobAlertChannel = NotificationChannel(
            "job_alerts",
            application.getString(StringIds.bottom_navigation_tab_alerts),
            jobAlertsImportance
        ).apply {
            description = ""
        }

        val recentSearchChannel = NotificationChannel(
            "recent_search",
            application.getString(StringIds.search_recent_searches_title),
            recentSearchImportance
        ).apply {
            description = application.getString(StringIds.settings_notifications_recent_search_description)
        }

        val tipsAndFeedbackChannel = NotificationChannel(
            "tips_and_feedback",
            application.getString(StringIds.notification_settings_tips),
            tipsImportance
        ).apply {
            description = application.getString(StringIds.notification_settings_tips_description)
        }

        val synchronizationChannel = NotificationChannel(
            "synchronization",
            application.getString(StringIds.settings_sync_service_title),
            synchronizationImportance
        ).apply {
            description = application.getString(StringIds.settings_sync_service_description)
            setShowBadge(false)
        }

        val fileDownloadChannel = NotificationChannel(
            "file_download",
            application.getString(StringIds.notification_settings_download),
            downloadImportance
        )

        // The expiring saved-job reminders (SCExpiringOfferNotificationUtil) post to this channel.
        val expiringOffersChannel = NotificationChannel(
            "expiring_offers",
            application.getString(StringIds.settings_notifications_saved_jobs_expiring_title),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = application.getString(StringIds.settings_notifications_saved_jobs_expiring_description)
        }

        val notificationChannels = listOf(
            jobAlertChannel,
            recentSearchChannel,
            tipsAndFeedbackChannel,
            synchronizationChannel,
            fileDownloadChannel,
            expiringOffersChannel
        )

        notificationManager.createNotificationChannels(notificationChannels)
    }

    /**
     * The request code is the fixed hash of "pushNotification", so each call cancels the
     * PendingIntent from the previous call and replaces it.
     */
    override fun getContentIntent(): PendingIntent {
        val requestCode = hashTag("pushNotification")
        val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(
            application, requestCode,
            homeIntentFactory.createSavedSearchesIntent(application),
            flags
        )
    }

    /**
     * The child is cancelled first so that the cleanup which follows sees the reduced group and
     * can remove a summary left alone.
     */
    override fun cancelNotification(tag: String, id: String) {
        notificationManager.cancel(tag, hashId(id))
        cancelPendingNotifications()
    }

    /**
     * Checks the app-wide switch; a single blocked channel shows up only through isChannelEnabled.
     */
    override fun areNotificationsEnabled() = NotificationManagerCompat.from(application).areNotificationsEnabled()

    /**
     * Builds an ongoing notification on the synchronization channel but doesn't post it; posting
     * and removal are left to the caller.
     */
    override fun buildGroupNotification(notificationGroup: String): Notification {
        return NotificationCompat.Builder(application, "synchronization")
            .setSmallIcon(brandNotificationSmallIcon)
            .setGroup(notificationGroup)
            .setOngoing(true)
            .setContentText(getSyncNotificationContent(notificationGroup))
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setColor(brandNotificationColor)
            .build()
    }

    /**
     * Cancels every notification of this app, summaries included, whatever its tag.
     */
    override fun removeAll() {
        notificationManager.cancelAll()
    }
}
