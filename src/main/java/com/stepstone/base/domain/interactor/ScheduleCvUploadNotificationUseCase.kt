/*
 * Schedules the CV upload tip notification through the tips-and-feedback scheduler, but only when
 * that notification reports it can be shown. The work is wrapped in a Completable, so nothing
 * happens until it is subscribed.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler
import di.PostExecutionThread
import di.ThreadExecutor
import timber.log.Timber
import toothpick.InjectConstructor
import app.function.CompletableUseCase

@InjectConstructor
class ScheduleCvUploadNotificationUseCase(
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
     * The Unit parameter is ignored; without onErrorComplete, an exception from the check or the
     * scheduler reaches the subscriber as an error.
     */
    public override fun buildUseCaseCompletable(params: Unit?) =
        Completable.fromAction {
            scheduleCvUploadIfEligible()
        }

    private fun scheduleCvUploadIfEligible() {
        val notification = TipsAndFeedbackNotification.CvUploadNotification
        // When canShow is false the Completable simply completes and nothing is scheduled.
        if (notification.canShow()) {
            tipsAndFeedbackNotificationScheduler.scheduleNotification(notification)
            Timber.d("CV upload notification scheduled")
        }
    }
}
