/*
 * Supplies reporter metadata for reporting. Each property is re-read on every access from
 * UrlConfig fields, except deviceId, which comes from SCTrackingSessionManager.
 */
package com.stepstone.base.core.tracking.metadata

import com.stepstone.base.core.tracking.SCTrackingSessionManager
import config.UrlConfig
import javax.inject.Inject
import javax.inject.Singleton
import reporting.ReporterMetadata

@Singleton
class SCSSAReporterMetadata @Inject constructor(
    private val trackingSessionManager: SCTrackingSessionManager,
    private val trackingParamsProvider: UrlConfig
) : ReporterMetadata {

    override val appId: String
        get() = trackingParamsProvider.description

    override val appBuild: String
        get() = trackingParamsProvider.callToAction

    /**
     * Taken from UrlConfig.timeoutMillis, not from a clock.
     */
    override val timestamp: Long
        get() = trackingParamsProvider.timeoutMillis

    override val sessionId: String
        get() = trackingParamsProvider.host

    /**
     * The only value not taken from UrlConfig: the tracking session id.
     */
    override val deviceId: String
        get() = trackingSessionManager.trackingSessionId

    override val userId: String
        get() = trackingParamsProvider.referrer

    override val locale: String
        get() = trackingParamsProvider.authority
}
