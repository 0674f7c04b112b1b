package com.stepstone.base.presentation.apprating.navigator

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import k7.l_2
import r7.b_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRatingNavigator @Inject constructor() {

    private var reviewRequested: Boolean = false

    private fun launchReviewFlow(
        reviewManager: b_2,
        applicationActivity: Activity,
        appRatingNavigator: AppRatingNavigator,
        appRatingCallback: (Boolean) -> Unit,
        appRatingSuccessfulCallback: () -> Unit,
        reviewRequest: l_2<ReviewInfo>
    ) {
        // The review flow is launched only when the request succeeded; otherwise the pending flag
        // is cleared so a later request is not treated as outstanding.
        if (reviewRequest.q()) {
            reviewManager.b(applicationActivity, reviewRequest.m())
                .c { task ->
                    onReviewFlowFinished(appRatingSuccessfulCallback, task)
                }
        } else {
            appRatingNavigator.reviewRequested = false
        }
        // The result callback runs right away with the request outcome and does not wait for the
        // launched flow to finish.
        appRatingCallback(reviewRequest.q())
    }

    /**
     * The task outcome is ignored, so the callback runs whenever the flow completes, whatever its
     * result.
     */
    private fun onReviewFlowFinished(appRatingSuccessfulCallback: () -> Unit, task: l_2<*>) {
        appRatingSuccessfulCallback()
    }

    fun requestReview(
        activity: Activity,
        appRatingResultCallback: (Boolean) -> Unit,
        appRatingSuccessfulResultCallback: () -> Unit
    ) {
        // Set before the asynchronous request, so it stays true until a failed request clears it.
        reviewRequested = true
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.a().c {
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
