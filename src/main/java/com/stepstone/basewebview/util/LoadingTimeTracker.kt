/*
 * Measures elapsed time from a recorded start and runs a callback after a delay, where each new
 * timeout cancels the previous one.
 */
package com.stepstone.basewebview.util

import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A utility for tracking time elapsed between two events
 */
class LoadingTimeTracker @Inject constructor(
    private val dateProvider: SCDateProvider,
) {

    @Volatile
    private var startTimeMillis: Long = 0L

    @Volatile
    private var timeoutJob: Job? = null

    /**
     * Until a start is recorded, startTimeMillis is 0, so this returns the raw current time.
     */
    val elapsedMillis get() = dateProvider.currentTimeMillis() - startTimeMillis

    fun recordStartTime() {
        startTimeMillis = dateProvider.currentTimeMillis()
    }

    fun executeOnTimeout(scope: CoroutineScope, timeoutMillis: Long, callback: suspend () -> Unit) {
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            // The start is taken inside the coroutine, so elapsedMillis counts from when this job
            // begins running.
            recordStartTime()
            delay(timeoutMillis)
            callback()
        }
    }

    fun cancelTimeout() {
        timeoutJob?.cancel()
    }
}
