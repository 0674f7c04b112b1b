/*
 * Base for named Firebase Performance traces. A subclass calls createTrace to get a Trace from the
 * wrapper and then starts it. Until createTrace runs, the trace is null, so the attribute, metric,
 * start and stop calls silently do nothing.
 */
package com.stepstone.base.util.firebaseperformance

import com.google.firebase.perf.metrics.Trace
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

abstract class AbstractPerformanceTrace(
    private val firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) {

    private var trace: Trace? = null

    protected fun putAttribute(pair: Pair<String, String>) {
        trace?.putAttribute(pair.first, pair.second)
    }

    protected fun incrementMetric(pair: Pair<String, Long>) {
        trace?.incrementMetric(pair.first, pair.second)
    }

    /**
     * A second call replaces the held trace without stopping the earlier one.
     */
    protected fun createTrace(name: String) {
        trace = firebasePerformanceApiWrapper.newTrace(name)
    }

    protected fun putMetric(pair: Pair<String, Long>) {
        trace?.putMetric(pair.first, pair.second)
    }

    open fun startTrace() {
        trace?.start()
    }

    fun stop() {
        trace?.stop()
    }
}
