/*
 * Schedules the single saved job notification for one listing id through the tips-and-feedback
 * scheduler. It writes the id onto the notification object first, and only when the notification
 * can be shown. A null id yields an error Completable instead.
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
class ScheduleSavedJobsNotificationUseCase(
    private val tipsAndFeedbackNotificationScheduler: TipsAndFeedbackNotificationScheduler,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {
    /**
     * The null case returns an IllegalArgumentException error; inside SaveOfferUseCase that error
     * is logged and ignored, and the local update still runs.
     */
    public override fun buildUseCaseCompletable(params: String?): Completable =
        params?.let { listingId ->
            Completable.fromAction { scheduleSavedJobsNotification(listingId) }
        } ?: Completable.error(
            IllegalArgumentException("listingId must be provided")
        )

    private fun scheduleSavedJobsNotification(listingId: String) {
        val savedJobsNotification = TipsAndFeedbackNotification.SavedJobsNotification.SingleSavedJobNotification
        if (savedJobsNotification.canShow()) {
            // The id is stored on the notification object before that object is handed to the
            // scheduler.
            savedJobsNotification.saveListingId(listingId)
            tipsAndFeedbackNotificationScheduler.scheduleNotification(savedJobsNotification)
            Timber.d("Saved job notification scheduled")
        } else {
            // This branch also calls saveListingId, with an empty string, so every call writes an
            // id whether or not a notification gets scheduled.
            savedJobsNotification.saveListingId("")
        }
    }
}
