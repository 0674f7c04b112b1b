/*
 * Fetches a listing count and uses it to show the onboarding-not-completed notification, then
 * schedules that notification again. createWork runs the count use case with a default
 * SearchCriteriaModel as an RxJava Single; its map step shows and tracks the notification, calls
 * the scheduling use case and emits success. The nested Factory carries the five injected
 * collaborators into each worker it builds.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.PushNotificationInactiveOnboardingEvent
import app.log.Logger
import toothpick.InjectConstructor
import app.worker.WorkerFactory

class OnboardingNotCompletedNotificationWorker internal constructor(context: Context,
                                               workerParameters: WorkerParameters,
                                               private val listingCountUseCase: SCGetListingCountUseCase,
                                               private val onboardingNotCompletedNotificationUseCase: ScheduleOnboardingNotCompletedNotificationUseCase,
                                               private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
                                               private val trackerManager: SCTrackerManager,
                                               private val application: Application
) : RxWorker(context, workerParameters) {

    private val notificationType = TipsAndFeedbackNotification.OnboardingNotCompletedNotification

    /**
     * An error from the count Single skips the map block entirely, so nothing is shown or
     * rescheduled and the Single ends in that error rather than in Result.success.
     */
    override fun createWork(): Single<Result> = listingCountUseCase.buildUseCaseSingle(SearchCriteriaModel())
        .map { listingCount ->
            if (notificationType.shouldShow()) {
                // A zero count skips the notification and tracking but still falls through to the
                // reschedule call. For example, a count of 0 only reschedules, while a count of 3
                // shows a notification carrying 3, tracks it and then reschedules.
                if (listingCount > 0) {
                    tipsAndFeedbackNotificationUtil.showNotification(notificationType, NotificationParameters.OnboardingNotCompletedParameters(listingCount))
                    trackNotificationShown()
                }
                // The scheduling use case runs with params true, and its completion is only logged
                // through the callback; it is not part of the returned Single.
                onboardingNotCompletedNotificationUseCase.executeWithAction(params = true, completeAction = {
                    Logger.log("rescheduleOnboardingNotCompletedNotificationUseCase execution complete")
                })
            }
            Result.success()
        }

    private fun trackNotificationShown() {
        // The tracked event is built from the injected Application rather than from the worker's
        // context.
        trackerManager.trackEvent(PushNotificationInactiveOnboardingEvent(application))
    }

    @InjectConstructor
    class Factory internal constructor(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val listingCountUseCase: SCGetListingCountUseCase,
        private val onboardingNotCompletedNotificationUseCase: ScheduleOnboardingNotCompletedNotificationUseCase,
        private val trackerManager: SCTrackerManager,
        private val application: Application
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return OnboardingNotCompletedNotificationWorker(
                appContext,
                params,
                listingCountUseCase,
                onboardingNotCompletedNotificationUseCase,
                tipsAndFeedbackNotificationUtil,
                trackerManager,
                application
            )
        }
    }
}
