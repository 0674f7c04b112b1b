/*
 * Hands out named Firebase Performance traces and toggles performance collection, using the
 * FirebasePerformance singleton on every call.
 */
package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Singleton

@Singleton
class SCFirebasePerformanceApiWrapper {
    fun newTrace(name: String): Trace = FirebasePerformance.getInstance().newTrace(name)

    fun setPerformanceCollectionEnabled(isEnabled: Boolean) = FirebasePerformance.getInstance().setPerformanceCollectionEnabled(isEnabled)
}
