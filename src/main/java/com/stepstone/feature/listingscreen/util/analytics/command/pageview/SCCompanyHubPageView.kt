/*
 * Reports the company hub page view to Adobe Analytics: when the inherited tracking reporter calls
 * configureAdobe, the page name and site section are both read from string resources through the
 * injected Application.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import resources.R
import tracking4.AbstractTrackingReporter

class SCCompanyHubPageView @Inject constructor(application: Application) : AbstractTrackingReporter(application) {
  override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
    adobeAnalyticsReporter.trackPage(
      pageName = application.getString(R.string.sc_tracking_state_company_hub),
      siteSection = application.getString(R.string.sc_tracking_parameter_value_section_company_hub)
    )
  }
}
