/*
 * Enqueues the job agent creation notification as unique WorkManager work when it can be shown,
 * choosing both the request and the conflict policy from a Boolean flag. An initial call swaps in
 * the delayed request and replaces pending work; any other call keeps what is already queued.
 * Failures are swallowed so the Completable always completes.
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

class ScheduleJobAgentCreationNotificationUseCase @Inject constructor(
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
     * One notification object is held for this instance's lifetime; canShow, the work name, the
     * delay and both requests are read from it on each call.
     */
    private val jobAgentNotificationState = TipsAndFeedbackNotification.JobAgentCreationNotification

    /**
     * A null flag is treated like false, since both branches test for true explicitly.
     */
    override fun buildUseCaseCompletable(params: Boolean?): Completable =
        Completable.fromAction { scheduleJobAgentCreationNotification(params) }.onErrorComplete()

    private fun scheduleJobAgentCreationNotification(initialScheduling: Boolean?) {
        // When canShow is false nothing is logged or enqueued and the Completable completes.
        if (jobAgentNotificationState.canShow()) {
            val workName = jobAgentNotificationState.workName
            Timber.d("User engagement notification: Scheduling task $workName")
            // Logs the time the notification is due: the initial delay counted from now.
            logScheduleTime(jobAgentNotificationState.computeInitialDelay(), workName)

            // True picks delayedWorkRequest with REPLACE; false or null picks workRequest with
            // KEEP. The logged time above always comes from computeInitialDelay, whichever request
            // is picked.
            val workRequest =
                if (initialScheduling == true) jobAgentNotificationState.delayedWorkRequest else jobAgentNotificationState.workRequest
            // KEEP leaves existing unfinished work of the same name untouched, so a non-initial
            // call cannot reset a notification already queued; REPLACE cancels it and queues the
            // new request.
            val policyOnConflict = if (initialScheduling == true) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP

            workManager.enqueueUniqueWork(
                workName,
                policyOnConflict,
                workRequest
            )
            Timber.d("Inactivity notification scheduled")
        }
    }

    /**
     * Adds the millisecond delay to the current time before formatting; a delay of 3,600,000 logs
     * a time one hour from now.
     */
    private fun logScheduleTime(scheduledTime: Long, workName: String) {
        Timber.d(
            workName + " notification scheduled at " + DateFormat.getDateTimeInstance().format(System.currentTimeMillis() + scheduledTime)
        )
    }
}
