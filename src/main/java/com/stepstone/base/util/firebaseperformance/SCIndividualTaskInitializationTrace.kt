/*
 * Times a single start-up task under a trace name that the caller chooses.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import toothpick.InjectConstructor

@InjectConstructor
class SCIndividualTaskInitializationTrace(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : AbstractPerformanceTrace(firebasePerformanceApiWrapper) {

    /**
     * Each call creates and starts a new trace, and stop ends only the one created last.
     */
    fun startNamedTrace(traceName: String) {
        createTrace(traceName)
        super.startTrace()
    }
}
