/*
 * Decides whether a listing opened from a deep link should be tracked, and records that visit as a
 * listing-view action in Adobe Analytics. Only four deep-link entry points are handled: the job
 * agent link adds both the cid and jacid query values to the tracking map, while the other three
 * add cid only. Callers should pass shouldTrackDeepLink before calling trackDeepLinkEntry, since
 * the latter throws for a missing URI or an unsupported entry point.
 */
package com.stepstone.base.util.analytics.command.event.util

import android.net.Uri
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.util.getQueryParameterIgnoreCase
import app.util.putIfNotNull
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class is open and several methods are open or protected, so a subclass can change which
 * entry points are tracked and how the view is reported.
 */
@Singleton
open class SCListingDeepLinkTrackingHandler @Inject constructor(
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter,
    private val featureResolver: FeatureFlags
) {
    /**
     * A null or empty URI returns false before the entry point is checked, which is the condition
     * trackDeepLinkEntry relies on when it calls checkNotNull.
     */
    fun shouldTrackDeepLink(
        entryPoint: SCScreenEntryPoint?, deepLinkUri: String?
    ): Boolean = if (deepLinkUri.isNullOrEmpty()) false else isTrackedEntryPoint(entryPoint)

    /**
     * Writes the values into the caller's map, so the caller's own map holds the tracking keys
     * after the call.
     */
    private fun trackJobAgentDeepLink(map: MutableMap<String, String>, deepLinkUri: String) {
        val uri = Uri.parse(deepLinkUri)
        val cid = uri.extractCid()
        val jacid = uri.getQueryParameterIgnoreCase("jacid")
        map.putIfNotNull("tracking.code", cid)
        map.putIfNotNull("job.agentid", jacid)

        trackListingView(adobeAnalyticsReporter, map)
    }

    private fun trackUnknownClcDeepLink(map: MutableMap<String, String>, deepLinkUri: String) {
        val uri = Uri.parse(deepLinkUri)
        val cid = uri.extractCid()
        map.putIfNotNull("tracking.code", cid)

        trackListingView(adobeAnalyticsReporter, map)
    }

    /**
     * Compares by equality against the same four entry points that trackDeepLinkEntry accepts, so
     * the two lists have to be kept matching.
     */
    open fun isTrackedEntryPoint(entryPoint: SCScreenEntryPoint?): Boolean {
        val isXsite = SCListingScreenEntryPoint.DeepLink.JobAgentLink == entryPoint
        val isUnknownClc = SCListingScreenEntryPoint.DeepLink.UnknownClcLink == entryPoint
        val isInstantJobMatchMagicCard =
            SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch == entryPoint
        val isInspireJobsByEmailCard =
            SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail == entryPoint

        return isXsite || isUnknownClc || isInstantJobMatchMagicCard || isInspireJobsByEmailCard
    }

    /**
     * Gives subclasses access to the private reporter.
     */
    protected fun getAdobeAnalyticsReporter(): AdobeAnalyticsReporter = adobeAnalyticsReporter

    /**
     * JobAgentLink is handled first and returns early; the other three accepted points share the
     * cid-only path; any other point, null included, throws IllegalArgumentException, and a null
     * URI on an accepted point throws IllegalStateException from checkNotNull.
     */
    open fun trackDeepLinkEntry(
        trackData: MutableMap<String, String>,
        point: SCScreenEntryPoint?,
        deepLinkUri: String?
    ) {
        if (point == SCListingScreenEntryPoint.DeepLink.JobAgentLink) {
            trackJobAgentDeepLink(trackData, checkNotNull(deepLinkUri))
            return
        }

        val isUnknownClcLink = point == SCListingScreenEntryPoint.DeepLink.UnknownClcLink
        val isInstantJobMatch = point == SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch
        val isInspireJobsByEmail = point == SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail

        if (isUnknownClcLink || isInstantJobMatch || isInspireJobsByEmail) {
            trackUnknownClcDeepLink(trackData, checkNotNull(deepLinkUri))
        } else {
            throw IllegalArgumentException("Unsupported entry point: $point")
        }
    }

    /**
     * The action name comes from the HARMONIZED_JOB_AD flag at call time, so enabling the flag
     * changes the reported name from ListingView to ListingViewWeb while the data map stays the
     * same.
     */
    open fun trackListingView(
        adobeAnalyticsReporter: AdobeAnalyticsReporter,
        trackData: MutableMap<String, String>
    ) {
        adobeAnalyticsReporter.trackAction(
            if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_JOB_AD)) {
                "ListingViewWeb"
            } else {
                "ListingView"
            }, trackData
        )
    }

    companion object {
        /**
         * Declared as an extension in the companion, so code outside the class must import it to
         * call it on a Uri.
         */
        fun Uri.extractCid() = this.getQueryParameterIgnoreCase("cid")
    }
}
