/*
 * Times app start-up as the "initialization_total" trace, tagged with whether this is the first
 * start.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor

@InjectConstructor
class SCApplicationInitializationTrace(
    private val preferencesRepository: PreferencesStorage,
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : AbstractPerformanceTrace(firebasePerformanceApiWrapper) {

    override fun startTrace() {
        createTrace("initialization_total")
        // The attribute has to come after createTrace, because putAttribute does nothing while no
        // trace exists, and before start.
        putAttribute("is_first_start" to preferencesRepository.isFirstStart().toString())
        super.startTrace()
    }
}
