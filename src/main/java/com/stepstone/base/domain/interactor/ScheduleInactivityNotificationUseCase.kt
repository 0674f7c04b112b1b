/*
 * Enqueues the inactivity notification's work request as unique WorkManager work under its work
 * name, when the notification says it should show. It logs the due time first, and any failure is
 * swallowed so the Completable always completes.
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

class ScheduleInactivityNotificationUseCase @Inject constructor(
    private val workManager: WorkManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * onErrorComplete turns any exception from the check, the logging or the enqueue into normal
     * completion, so callers never see a failure.
     */
    public override fun buildUseCaseCompletable(params: Unit?) =
        Completable.fromAction { scheduleInactivityNotification() }.onErrorComplete()

    private fun scheduleInactivityNotification() {

        val inactivity = TipsAndFeedbackNotification.InactivityNotification

        // This one gates on shouldShow, where most of the other scheduling use cases here call
        // canShow.
        if (inactivity.shouldShow()) {
            val workName = inactivity.workName
            Timber.d("User engagement notification: Scheduling task $workName")
            // Logs the time the notification is due: the initial delay counted from now.
            logScheduleTime(inactivity.computeInitialDelay(), workName)

            // REPLACE cancels any pending work with the same name and enqueues this request, so
            // repeated calls leave only the newest one queued.
            workManager.enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.REPLACE,
                inactivity.workRequest
            )
            Timber.d("Inactivity notification scheduled")
        }
    }

    /**
     * scheduledTime is a delay in milliseconds added to the current time; a delay of 86,400,000
     * logs the date and time one day from now, formatted in the default locale.
     */
    private fun logScheduleTime(scheduledTime: Long, workName: String) {
        Timber.d(
            workName + " notification scheduled at " + DateFormat.getDateTimeInstance().format(System.currentTimeMillis() + scheduledTime)
        )
    }
}
