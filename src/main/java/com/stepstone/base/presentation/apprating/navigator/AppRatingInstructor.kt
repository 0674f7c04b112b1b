/*
 * Starts an in-app review through AppRatingNavigator, wiring its two callbacks to the tracker and
 * the status source.
 */
package com.stepstone.base.presentation.apprating.navigator

import android.app.Activity
import app.contract.NetworkStatusSource
import app.data.repository.ListingTracker
import javax.inject.Inject

class AppRatingInstructor @Inject constructor(
    private val appRatingService: NetworkStatusSource,
    private val appRatingNavigator: AppRatingNavigator,
    private val eventTrackingRepository: ListingTracker
) {
    fun requestAppRating(activity: Activity) {
        // The first lambda receives whether the review request succeeded, and the second runs
        // after the launched review flow completes.
        appRatingNavigator.requestReview(activity,
            { wasAppRatedSuccessfully -> eventTrackingRepository.trackAppRatingResult(wasAppRatedSuccessfully) },
            { appRatingService.stop() })
    }
}
