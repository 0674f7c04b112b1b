/*
 * Enqueues the onboarding-not-completed notification as unique WorkManager work when it can be
 * shown. A Boolean flag picks between the delayed request and the normal one, but the conflict
 * policy is always REPLACE. The due time is logged before enqueueing, and failures are swallowed
 * so the Completable always completes.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification
import di.PostExecutionThread
import di.ThreadExecutor
import java.text.DateFormat
import javax.inject.Inject
import timber.log.Timber
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.function.CompletableUseCase

class ScheduleOnboardingNotCompletedNotificationUseCase @Inject constructor(
    private val workManager: WorkManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Boolean>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * A null flag behaves like false; onErrorComplete hides any exception from the caller.
     */
    override fun buildUseCaseCompletable(params: Boolean?): Completable =
        Completable.fromAction { scheduleOnboardingNotification(params) }.onErrorComplete()

    private fun scheduleOnboardingNotification(initialScheduling: Boolean?) {
        val onboardingNotification = TipsAndFeedbackNotification.OnboardingNotCompletedNotification
        // When canShow is false nothing is logged or enqueued.
        if (onboardingNotification.canShow()) {
            val workName = onboardingNotification.workName
            Timber.d("User engagement notification: Scheduling task $workName")
            // Logs the time the notification is due: the initial delay counted from now.
            logScheduleTime(onboardingNotification.computeInitialDelay(), workName)

            // True selects delayedWorkRequest, otherwise workRequest; the logged time above still
            // comes from computeInitialDelay in both cases.
            val workRequest =
                if (initialScheduling == true) onboardingNotification.delayedWorkRequest else onboardingNotification.workRequest

            // With REPLACE, every call cancels pending onboarding work of the same name and queues
            // the chosen request, unlike the job agent use case, which keeps existing work on
            // non-initial calls.
            workManager.enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
            Timber.d("Inactivity notification scheduled")
        }
    }

    /**
     * The delay is added in milliseconds to the current time; a delay of 7,200,000 logs a time two
     * hours ahead.
     */
    private fun logScheduleTime(scheduledTime: Long, workName: String) {
        Timber.d(
            workName + " notification scheduled at " + DateFormat.getDateTimeInstance().format(System.currentTimeMillis() + scheduledTime)
        )
    }
}
