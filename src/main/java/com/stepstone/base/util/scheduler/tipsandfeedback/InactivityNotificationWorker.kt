/*
 * Runs as a reactive WorkManager job that reads the last recent search, counts listings for it,
 * and shows the inactivity notification with that count when it is above zero. The nested Factory
 * receives the count use case, repository, notification utility, tracker and Application by
 * injection and passes them into each new worker along with the context and parameters. The work
 * is one Single chain: first the repository lookup, then the count query, then the notification
 * and tracking step.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import app.util.orElse
import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.PushNotificationInactiveOneWeekEvent
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification.InactivityNotification
import com.stepstone.base.util.scheduler.tipsandfeedback.NotificationParameters.InactivityParameters
import io.reactivex.Single
import app.data.repository.RecentSearchRepository
import toothpick.InjectConstructor
import app.worker.WorkerFactory

class InactivityNotificationWorker internal constructor(
    context: Context,
    workerParameters: WorkerParameters,
    private val listingCountUseCase: SCGetListingCountUseCase,
    private val recentSearchRepository: RecentSearchRepository,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
    private val trackerManager: SCTrackerManager,
    private val application: Application
) : RxWorker(
    context,
    workerParameters
) {
    @InjectConstructor
    class Factory internal constructor(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val listingCountUseCase: SCGetListingCountUseCase,
        private val recentSearchRepository: RecentSearchRepository,
        private val trackerManager: SCTrackerManager,
        private val application: Application
    ) : WorkerFactory {
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return InactivityNotificationWorker(
                appContext,
                params,
                listingCountUseCase,
                recentSearchRepository,
                tipsAndFeedbackNotificationUtil,
                trackerManager,
                application
            )
        }
    }

    /**
     * Sends the one-week inactivity analytics event; it is called only after the notification has
     * been shown.
     */
    private fun trackInactivity() {
        trackerManager.trackEvent(PushNotificationInactiveOneWeekEvent(application))
    }

    override fun createWork(): Single<Result> {
        // An empty last search falls back to a default SearchCriteriaModel, so the count query
        // always has criteria.
        return recentSearchRepository.getLastSearchResult()
            .map { it.orElse(SearchCriteriaModel()) }
            .flatMap { listingCountUseCase.buildUseCaseSingle(it) }
            .map { listingCount: Int ->
                if (listingCount > 0) {
                    // Example: a count of 12 shows the notification with InactivityParameters(12),
                    // while a count of 0 shows nothing and sends no event.
                    tipsAndFeedbackNotificationUtil.showNotification(
                        InactivityNotification,
                        InactivityParameters(listingCount)
                    )
                    trackInactivity()
                }
                // Success is returned for any count; an error from the lookup or the count query
                // is not caught in this chain and ends the Single with that error.
                Result.success()
            }
    }
}
