/*
 * Switches Firebase performance collection on or off through
 * SCFirebasePerformanceApiWrapper.setPerformanceCollectionEnabled.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebasePerformanceReporter @Inject constructor(
    private val firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) {

    fun enablePerformance() {
        firebasePerformanceApiWrapper.setPerformanceCollectionEnabled(true)
    }

    fun disablePerformance() {
        firebasePerformanceApiWrapper.setPerformanceCollectionEnabled(false)
    }
}
