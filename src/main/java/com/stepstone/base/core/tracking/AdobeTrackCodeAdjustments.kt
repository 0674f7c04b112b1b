/*
 * Adds a tracking.code entry to Adobe track data, chosen from the app.entrysource value. Sources
 * in the job alert set and in the second set each map to their own fixed code. Any other source,
 * or a missing one, resolves to null, which is passed to putIfNotBlank.
 */
package com.stepstone.base.core.tracking

import app.util.putIfNotBlank
import javax.inject.Singleton

@Singleton
class AdobeTrackCodeAdjustments {

    private val jobAlertEntrySources: Set<String> = setOf(
        "mobile_notifications_single_job",
        "mobile_notifications_multiple_jobs",
        "bundled_notifications_job_alerts"
    )

    private val clcEntrySources: Set<String> = setOf(
        "saved_offer_recently_notifications",
        "mobile_notifications_retention-recentsearch",
        "mobile_notifications_cv-upload",
        "mobile_notifications_inactive-1week",
        "mobile_notifications_inactive-24h-onboarding",
        "mobile_notifications_create-ja"
    )

    private fun resolveEntrySourceCode(trackData: Map<String, String>): String? {
        // For example "mobile_notifications_cv-upload" yields "mobilepush_tips_clc", while a
        // missing key gives null, which is in neither set.
        return when (trackData["app.entrysource"]) {
            in jobAlertEntrySources -> "mobilepush_jobmatch_jobalerts"
            in clcEntrySources -> "mobilepush_tips_clc"
            else -> null
        }
    }

    fun addTrackingCode(trackData: MutableMap<String, String>) {
        trackData.putIfNotBlank("tracking.code", resolveEntrySourceCode(trackData))
    }
}
