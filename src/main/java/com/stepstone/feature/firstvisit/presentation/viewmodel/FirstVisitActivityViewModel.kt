/*
 * Activity-level view model for the first-visit flow that reports whether automatic job alert
 * creation is enabled and tracks the user skipping the welcome.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.util.SCSessionUtil
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import repository.FirstVisitCriteriaRepository
import toothpick.InjectConstructor

@InjectConstructor
class FirstVisitActivityViewModel(
        sessionUtil: SCSessionUtil,
        private val featureResolver: FeatureFlags,
        private val eventTrackingRepository: FirstVisitCriteriaRepository,
) : ViewModel() {

    /**
     * Login state is captured once when the view model is created and is not re-read later.
     */
    private val sessionActive = sessionUtil.isLoggedIn()

    fun isAutomaticJobAlertEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.AUTOMATIC_JOB_ALERT_CREATION)
    }

    fun skipWelcome() {
        eventTrackingRepository.trackSkip()
    }
}
