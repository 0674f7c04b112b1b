/*
 * Creates search-results Intents for a string search id and an entry-source label. One variant
 * adds an offer count and an optional notification object. The other adds a typed entry point.
 */
package app.intents

import android.content.Context
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import notification.NotificationTransferObject

interface SearchResultsNavigator {

    fun createSearchResultsIntent(
        context: Context,
        searchId: String,
        offersCount: Int,
        notificationTransferObject: NotificationTransferObject?,
        activityEntrySource: String
    ): Intent

    /**
     * Unlike the first variant, it needs a non-null entry point and takes no offer count.
     */
    fun createSearchResultsIntentFromEntryPoint(
        context: Context,
        searchId: String,
        activityEntrySource: String,
        entryPoint: SCSearchResultsScreenEntryPoint
    ): Intent

}
