/*
 * Schedules the login tip notification through the tips-and-feedback scheduler when that
 * notification reports it is due. The work is deferred into a Completable and runs on
 * subscription.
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

class ScheduleLoginNotificationUseCase @Inject constructor(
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
     * Unlike the WorkManager-based use cases in this package, there is no onErrorComplete, so a
     * failing check or scheduler call errors the Completable.
     */
    public override fun buildUseCaseCompletable(params: Unit?) =
        Completable.fromAction { scheduleLoginNotification() }

    private fun scheduleLoginNotification() {
        val logInNotification = TipsAndFeedbackNotification.LogInNotification
        // Gated by isDue rather than canShow; when not due, the Completable completes with nothing
        // scheduled.
        if (logInNotification.isDue()) {
            tipsAndFeedbackNotificationScheduler.scheduleNotification(logInNotification)
            Timber.d("Login notification scheduled")
        }
    }
}
