/*
 * Runs as a reactive WorkManager job for the job-agent creation tip. It reads the last recent
 * search and counts listings for it. When the notification's check allows it, it shows the
 * notification for a positive count and then schedules the next reminder. The nested Factory
 * passes the injected use cases, repository and notification utility into each new worker. The
 * search criteria are kept in a field between the first and last steps of the Single chain, so the
 * notification carries the same criteria the count was made for.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import app.util.orElse
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification.JobAgentCreationNotification
import com.stepstone.base.util.scheduler.tipsandfeedback.NotificationParameters.JobAgentCreationParameters
import io.reactivex.Single
import app.log.Logger
import app.data.repository.RecentSearchRepository
import toothpick.InjectConstructor
import app.worker.WorkerFactory

class JobAgentCreationNotificationWorker internal constructor(
    context: Context,
    workerParameters: WorkerParameters,
    private val listingCountUseCase: SCGetListingCountUseCase,
    private val scheduleJobAgentCreationNotificationUseCase: ScheduleJobAgentCreationNotificationUseCase,
    private val recentSearchRepository: RecentSearchRepository,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
) : RxWorker(
    context,
    workerParameters
) {
    @InjectConstructor
    class Factory internal constructor(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val listingCountUseCase: SCGetListingCountUseCase,
        private val scheduleJobAgentCreationNotificationUseCase: ScheduleJobAgentCreationNotificationUseCase,
        private val recentSearchRepository: RecentSearchRepository
    ) : WorkerFactory {
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return JobAgentCreationNotificationWorker(
                appContext,
                params,
                listingCountUseCase,
                scheduleJobAgentCreationNotificationUseCase,
                recentSearchRepository,
                tipsAndFeedbackNotificationUtil
            )
        }
    }

    private val notificationType = JobAgentCreationNotification
    /**
     * Set by the first map before the last map reads it; because it is lateinit, reading it before
     * the chain reaches that first step would throw.
     */
    private lateinit var searchCriteriaModel: SearchCriteriaModel
    override fun createWork(): Single<Result> {
        return recentSearchRepository.getLastSearchResult()
            .map {
                // A missing last search becomes a default SearchCriteriaModel, which is stored
                // here for the notification step and also passed on to the count query.
                searchCriteriaModel = it.orElse(SearchCriteriaModel())
                searchCriteriaModel
            }
            .flatMap { listingCountUseCase.buildUseCaseSingle(it) }
            .map { listingCount: Int ->
                if (notificationType.shouldShow()) {
                    // Example: if shouldShow passes and the count is 5, the notification gets
                    // JobAgentCreationParameters(5, criteria); with a count of 0 nothing is shown
                    // but the reminder is still scheduled; if shouldShow fails, neither happens.
                    if (listingCount > 0) {
                        tipsAndFeedbackNotificationUtil.showNotification(
                            notificationType,
                            JobAgentCreationParameters(listingCount, searchCriteriaModel)
                        )
                    }
                    // Schedule the next reminder, whether or not one was shown now
                    scheduleJobAgentCreationNotificationUseCase.executeWithAction(
                        true
                    ) { Logger.debug("rescheduleJobAgentCreationNotificationUseCase execution complete") }
                }
                // Success is returned on every branch of this step.
                Result.success()
            }
    }


}
