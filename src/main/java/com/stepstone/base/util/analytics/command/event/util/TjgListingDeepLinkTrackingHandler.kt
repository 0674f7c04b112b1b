/*
 * Reports listing views opened from seven deep-link entry points, passing the Adobe Analytics
 * reporter and the feature flags straight to the SCListingDeepLinkTrackingHandler base.
 * trackDeepLinkEntry handles the same seven entry points that isTrackedEntryPoint names. It copies
 * a campaign code from the deep link's query into the tracking data before reporting, and throws
 * for any other entry point.
 */
package com.stepstone.base.util.analytics.command.event.util

import android.net.Uri
import app.contract.FeatureFlags
import app.util.getQueryParameterIgnoreCase
import app.util.putIfNotBlank
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TjgListingDeepLinkTrackingHandler @Inject constructor(
    adobeAnalyticsReporter: AdobeAnalyticsReporter,
    featureResolver: FeatureFlags
) : SCListingDeepLinkTrackingHandler(
    adobeAnalyticsReporter, featureResolver
) {
    /**
     * Looks up DCMP first and falls back to WT.mc_id only when that lookup returns null. The
     * result goes under tracking.code through putIfNotBlank, and then the view is reported with
     * the base class's reporter.
     */
    private fun trackUnknownClcDeepLink(trackData: MutableMap<String, String>, deepLink: String) {
        val uri = Uri.parse(deepLink)

        val trackingCode = uri.getQueryParameterIgnoreCase("DCMP")
            ?: uri.getQueryParameterIgnoreCase("WT.mc_id")

        trackData.putIfNotBlank("tracking.code", trackingCode)

        trackListingView(
            getAdobeAnalyticsReporter(),
            trackData
        )
    }

    /**
     * Keep this list identical to the when branch below; an entry point listed only here reaches
     * the IllegalArgumentException branch when passed to trackDeepLinkEntry.
     */
    override fun isTrackedEntryPoint(entryPoint: SCScreenEntryPoint?): Boolean {
        return entryPoint == SCListingScreenEntryPoint.DeepLink.JobAgentLink
            || entryPoint == SCListingScreenEntryPoint.DeepLink.Apply.CompleteApplication
            || entryPoint == SCListingScreenEntryPoint.DeepLink.Apply.OneClickApply
            || entryPoint == SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch
            || entryPoint == SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail
            || entryPoint == SCListingScreenEntryPoint.DeepLink.ApplyConfirmation
            || entryPoint == SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId
    }

    override fun trackDeepLinkEntry(
        trackData: MutableMap<String, String>,
        point: SCScreenEntryPoint?,
        deepLink: String?
    ) {
        // A null or unlisted point falls to the else branch and throws IllegalArgumentException; a
        // listed point with a null deepLink makes checkNotNull throw IllegalStateException.
        when {

            point == SCListingScreenEntryPoint.DeepLink.JobAgentLink
                || point == SCListingScreenEntryPoint.DeepLink.Apply.CompleteApplication
                || point == SCListingScreenEntryPoint.DeepLink.Apply.OneClickApply
                || point == SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch
                || point == SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail
                || point == SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId
                || point == SCListingScreenEntryPoint.DeepLink.ApplyConfirmation
            ->
                trackUnknownClcDeepLink(trackData, checkNotNull(deepLink))

            else -> throw IllegalArgumentException("Unsupported entry point: $point")
        }
    }

    companion object
}
