/*
 * Decides when a failed fetch should be retried. Callers report each outcome through updateStatus,
 * which counts consecutive failures. They then ask isFetchDue with the last fetch time, which is
 * compared with the clock from timingProvider.
 */
package fetch

import time.getTimestampMilliseconds

/**
 * Backoff for failing fetches: the interval grows linearly with the number of
 * consecutive failures and is capped at [maxFetchInterval].
 */
class RetryPolicy(
    private val maxFetchInterval: Long,
    private val failureInterval: Long,
    private val timingProvider: () -> Long = ::getTimestampMilliseconds,
    initialStatus: Status = Status.Success
) {
    enum class Status {
        Success,
        Failure
    }

    private var currentStatus: Status = initialStatus
    private var numberOfFailures = 0

    fun isFetchDue(previousFetchTime: Long): Boolean {
        // Returns false while the status is Success, so this only schedules retries; e.g.
        // failureInterval 1000, two failures and max 5000 give an interval of 2000, so the fetch
        // is due once 2000 ms have passed.
        return currentStatus != Status.Success &&
            previousFetchTime + getCurrentInterval() <= timingProvider()
    }

    fun updateStatus(status: Status) {
        if (status == Status.Success) {
            numberOfFailures = 0
        } else if (status == Status.Failure) {
            numberOfFailures++
        }
        currentStatus = status
    }

    private fun getCurrentInterval(): Long {
        // Zero failures give an interval of zero, so a policy built with initialStatus Failure and
        // no updates is due at once for any past fetch time.
        return Math.min(maxFetchInterval, failureInterval * numberOfFailures)
    }
}
