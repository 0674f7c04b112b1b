/*
 * Runs the Play in-app review in two asynchronous steps. First, requestReviewFlow fetches a
 * ReviewInfo. Then, if that succeeds, launchReviewFlow shows the review with it. The singleton
 * flag is set when a request starts and is cleared only when the fetch fails. The result callback
 * reports only the fetch outcome, and the second callback fires whenever the launched flow
 * completes.
 */
package com.stepstone.base.presentation.apprating.navigator

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRatingNavigator @Inject constructor() {

    private var reviewRequested: Boolean = false

    private fun launchReviewFlow(
        reviewManager: ReviewManager,
        applicationActivity: Activity,
        appRatingNavigator: AppRatingNavigator,
        appRatingCallback: (Boolean) -> Unit,
        appRatingSuccessfulCallback: () -> Unit,
        reviewRequest: Task<ReviewInfo>
    ) {
        if (reviewRequest.isSuccessful) {
            reviewManager.launchReviewFlow(applicationActivity, reviewRequest.result)
                .addOnCompleteListener { task ->
                    onReviewFlowFinished(appRatingSuccessfulCallback, task)
                }
        } else {
            // The navigator is passed in as this, so this line clears the singleton's own flag.
            appRatingNavigator.reviewRequested = false
        }
        // Runs right after the launch is started, not when it finishes, so the boolean reflects
        // only whether the ReviewInfo request succeeded.
        appRatingCallback(reviewRequest.isSuccessful)
    }

    private fun onReviewFlowFinished(appRatingSuccessfulCallback: () -> Unit, task: Task<*>) {
        appRatingSuccessfulCallback()
    }

    fun requestReview(
        activity: Activity,
        appRatingResultCallback: (Boolean) -> Unit,
        appRatingSuccessfulResultCallback: () -> Unit
    ) {
        reviewRequested = true
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener {
            launchReviewFlow(
                reviewManager,
                activity,
                this,
                appRatingResultCallback,
                appRatingSuccessfulResultCallback,
                it
            )
        }
    }
}
