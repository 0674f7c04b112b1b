package com.stepstone.base.domain.interactor

import az.b_2
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import l50.a_2
import app.function.CompletableUseCase

/**
 * Schedules the login tip, but only while its isDue flag is true.
 */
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
     * Deferred so isDue is checked at subscription; a scheduler error reaches the caller.
     */
    public override fun buildUseCaseCompletable(params: Unit?) =
        b_2.u { scheduleLoginNotification() }

    private fun scheduleLoginNotification() {
        val logInNotification = TipsAndFeedbackNotification.LogInNotification
        if (logInNotification.isDue) {
            tipsAndFeedbackNotificationScheduler.scheduleNotification(logInNotification)
            a_2.a.a("Login notification scheduled")
        }
    }
}
