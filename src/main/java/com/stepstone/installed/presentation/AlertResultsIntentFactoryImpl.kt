/*
 * Builds intents for JobSearchResultFromAlertActivity. The private createIntent sets the screen
 * entry point. Both public methods build on it: one adds the push-notification extras and a
 * time-based action, the other records the search source and adds the search id. Both mark the
 * search type as ALERT.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.intents.SearchResultsNavigator
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity
import tracking2.SearchType
import notification.NotificationTransferObject
import toothpick.InjectConstructor
import javax.inject.Singleton

@InjectConstructor
@Singleton
class AlertResultsIntentFactoryImpl(
    private val dateProvider: SCDateProvider,
    private val setSearchSourceUseCase: SetSearchSourceUseCase
) : SearchResultsNavigator {

    /**
     * Shared by both public methods, so the "entryPoint" extra is always present.
     */
    private fun createIntent(context: Context, entryPoint: SCSearchResultsScreenEntryPoint) =
        Intent(context, JobSearchResultFromAlertActivity::class.java).apply {
            putExtra("entryPoint", entryPoint)
        }

    /**
     * The entry point is always MultiplePushNotification here, whatever the caller passes.
     */
    override fun createSearchResultsIntent(
        context: Context,
        searchId: String,
        offersCount: Int,
        notificationTransferObject: NotificationTransferObject?,
        activityEntrySource: String
    ) = createIntent(context, SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification)
        .apply {
            // bundleOf accepts a null value, so a null notificationTransferObject is stored under
            // its key as null.
            putExtras(
                bundleOf(
                    "searchType" to SearchType.ALERT,
                    "searchId" to searchId,
                    "offersCount" to offersCount,
                    "notificationTransferObject" to notificationTransferObject
                )
            )
            // Intent.filterEquals ignores extras but compares the action, so a time-based action
            // keeps these intents distinct from each other, for example when they are used to
            // build PendingIntents.
            action = "com.stepstone.base.SEARCH_RESULT_${dateProvider.currentTime}"
        }

    override fun createSearchResultsIntentFromEntryPoint(
        context: Context,
        searchId: String,
        activityEntrySource: String,
        entryPoint: SCSearchResultsScreenEntryPoint
    ) = createIntent(context, entryPoint)
        .apply {
            // The search source is recorded when the intent is built, even if it is never started.
            setSearchSourceUseCase.setSearchSource(activityEntrySource)
            // Here the extras are only the search type and id; there is no offer count or
            // notification object.
            putExtras(
                bundleOf(
                    "searchType" to SearchType.ALERT,
                    "searchId" to searchId
                )
            )
        }
}
