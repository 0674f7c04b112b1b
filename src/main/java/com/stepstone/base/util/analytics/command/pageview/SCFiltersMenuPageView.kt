/*
 * Reports the filters menu as an Adobe page view whose state name depends on where the menu was
 * opened from. setSource stores that origin, configureAdobe maps it to a state name, and nothing
 * is sent when no name results.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application

import app.resources.StringIds

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import java.util.HashMap

import javax.inject.Inject

import tracking4.AbstractTrackingReporter

class SCFiltersMenuPageView @Inject constructor(application: Application) : AbstractTrackingReporter(application) {

    /**
     * Stays null until setSource is called, so configureAdobe called before that tracks nothing.
     */
    private var source: String? = null

    // Unknown or missing sources produce no page view
    private val stateName: String?
        get() = when (source ?: return null) {
            "home" ->
                appContext.getString(StringIds.sc_tracking_state_filters_menu_main)
            "alert" ->
                appContext.getString(StringIds.sc_tracking_state_filters_menu_alert)
            "search_results" ->
                appContext.getString(StringIds.sc_tracking_state_filters_menu_search_refine)
            else -> null
        }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = HashMap<String, String>()
        stateName?.let {
            // Uses the section-less trackPageWithoutSection with an empty map. For example, source
            // "alert" tracks the filters-menu alert state, and "other" sends nothing.
            adobeAnalyticsReporter.trackPageWithoutSection(it, params)
        }
    }

    fun setSource(source: String?) {
        this.source = source
    }

}
