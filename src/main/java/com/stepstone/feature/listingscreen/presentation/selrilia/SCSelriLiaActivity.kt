/*
 * Web view screen whose page view is tracked with the injected SCCompanyHubPageView. It adds a
 * ListingUrlHandler to the link handling it inherits, built with this activity and the injected
 * ListingNavigator.
 */
package com.stepstone.feature.listingscreen.presentation.selrilia

import com.stepstone.base.common.activity.web.SCWebViewActivity
import com.stepstone.base.core.ui.webview.webclient.redirection.LinkBehaviour
import app.intents.ListingNavigator
import companyhub.routing.ListingUrlHandler
import com.stepstone.feature.listingscreen.util.analytics.command.pageview.SCCompanyHubPageView
import javax.inject.Inject

class SCSelriLiaActivity : SCWebViewActivity() {

  @Inject
  lateinit var companyHubPageView: SCCompanyHubPageView
  @Inject
  lateinit var listingScreenIntentFactory: ListingNavigator

  override fun trackPageView() {
    getTrackerManager().track(companyHubPageView)
  }

  /**
   * The inherited behaviours come first in the returned array, and the listing handler is appended
   * last.
   */
  override fun getLinkBehaviours(): Array<LinkBehaviour> {
    val parentLinkBehaviours = super.getLinkBehaviours()
    val currentCompanyLinkBehaviour = ListingUrlHandler(this, listingScreenIntentFactory)
    return parentLinkBehaviours + currentCompanyLinkBehaviour
  }
}
