/*
 * Schedules the job skills tip notification through the tips-and-feedback scheduler when the
 * notification reports it can be shown. Nothing runs until the returned Completable is subscribed.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import timber.log.Timber
import app.function.CompletableUseCase

class ScheduleJobSkillsNotificationUseCase @Inject constructor(
    private val tipsAndFeedbackNotificationScheduler: TipsAndFeedbackNotificationScheduler,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * The Unit parameter is unused; errors from the check or the scheduler are not swallowed here
     * and reach the subscriber.
     */
    public override fun buildUseCaseCompletable(params: Unit?) =
        Completable.fromAction { scheduleJobSkillsNotification() }

    private fun scheduleJobSkillsNotification() {
        val jobSkillsNotification = TipsAndFeedbackNotification.JobSkillsNotification
        // A false canShow completes the Completable without scheduling or logging anything.
        if (jobSkillsNotification.canShow()) {
            tipsAndFeedbackNotificationScheduler.scheduleNotification(jobSkillsNotification)
            Timber.d("Job skills notification scheduled")
        }
    }
}
