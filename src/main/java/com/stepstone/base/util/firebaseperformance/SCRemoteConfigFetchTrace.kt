/*
 * Times a remote config fetch as the "remote_config_fetch" trace and stores its outcome as an
 * attribute.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import javax.inject.Inject

class SCRemoteConfigFetchTrace @Inject constructor(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : AbstractPerformanceTrace(firebasePerformanceApiWrapper) {

    override fun startTrace() {
        createTrace("remote_config_fetch")
        super.startTrace()
    }

    /**
     * The record methods only take effect after startTrace. They all write the same attribute key,
     * so the last call wins.
     */
    fun recordFetchSuccess() {
        putAttribute("remote_config_fetch_result" to "success")
    }

    fun recordFetchFail() {
        putAttribute("remote_config_fetch_result" to "fail")
    }

    fun recordFetchTimeout() {
        putAttribute("remote_config_fetch_result" to "timeout")
    }
}
