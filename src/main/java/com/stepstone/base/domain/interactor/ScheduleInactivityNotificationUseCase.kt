package com.stepstone.base.domain.interactor

import az.b_2
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification
import di.PostExecutionThread
import di.ThreadExecutor
import java.text.DateFormat
import javax.inject.Inject
import l50.a_2
import q4.e_2
import q4.w_2
import app.function.CompletableUseCase

/**
 * Enqueues the inactivity notification as unique work through the injected work manager.
 */
class ScheduleInactivityNotificationUseCase @Inject constructor(
    private val workManager: w_2,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Unlike the scheduler-based use cases, errors are swallowed here, so callers always see
     * completion.
     */
    public override fun buildUseCaseCompletable(params: Unit?) =
        b_2.u { scheduleInactivityNotification() }.B()

    private fun scheduleInactivityNotification() {

        val inactivity = TipsAndFeedbackNotification.InactivityNotification

        if (inactivity.shouldShow) {
            val workName = inactivity.workName
            a_2.a.a("User engagement notification: Scheduling task $workName")
            // Passes savedListingId as the time to log, so the logged date is that value read as
            // epoch milliseconds.
            logScheduleTime(inactivity.savedListingId, workName)

            // REPLACE drops any pending request under the same name, so calling again restarts the
            // wait.
            workManager.f(
                workName,
                e_2.REPLACE,
                inactivity.workRequest
            )
            a_2.a.a("Inactivity notification scheduled")
        }
    }

    private fun logScheduleTime(scheduledTime: Long, workName: String) {
        a_2.a.a(
            workName + " notification scheduled at " + DateFormat.getDateInstance().format(scheduledTime)
        )
    }
}
