/*
 * Turns a saved recent search into a posted big-text notification. The tap intent is a task stack
 * of the home screen and then the search screen, handed to the notification helper together with
 * the search id. The text joins the search's what and where, and the scheduler's WORK_NAME and
 * CHANNEL_ID supply the tag and channel.
 */
package com.stepstone.base.util.scheduler.recentsearch

import android.app.Application
import androidx.core.app.TaskStackBuilder
import app.brand.BrandSettings
import app.contract.NotificationHelper
import app.intents.HomeNavigator
import app.intents.SearchNavigator
import app.notification.BigTextNotification
import app.strings.StringIds
import com.stepstone.base.db.model.SavedSearch

/**
 * Shows the notification about new jobs for a recent search; tapping it opens that search with home below it.
 */
class SCRecentSearchNotificationUtil(
    private val application: Application,
    private val notificationHelper: NotificationHelper,
    private val searchNavigator: SearchNavigator,
    private val homeNavigator: HomeNavigator,
    private val brandSettings: BrandSettings
) {

    fun showNotification(recentSearch: SavedSearch) {
        val id = recentSearch.searchId.toString()
        val taskStackBuilder = TaskStackBuilder.create(application)
            .addNextIntent(homeNavigator.createHomeIntent(application))
            .addNextIntent(searchNavigator.createSearchIntent(application, recentSearch.searchId))
        val title = application.getString(StringIds.notification_recent_search_title)
        // Null or blank parts are dropped before joining. For example, what "Android developer"
        // and where "Hamburg" give "Android developer, Hamburg", a blank where gives just the
        // what, and neither gives an empty string.
        val text = listOfNotNull(recentSearch.what?.description, recentSearch.where)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        // When the text is empty, the collapsed line shows the brand name instead, while bigText
        // stays empty.
        val notification = BigTextNotification(
            bigText = text,
            contentTitle = title,
            contentText = text.ifEmpty { brandSettings.brandName },
            contentIntent = notificationHelper.createPendingIntent(id, taskStackBuilder),
            tag = SCRecentSearchNotificationTaskScheduler.WORK_NAME,
            id = id,
            withSound = false
        )
        notificationHelper.showBigTextNotification(notification, SCRecentSearchNotificationTaskScheduler.CHANNEL_ID, false)
    }
}
