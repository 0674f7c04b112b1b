/*
 * Web view screen that adds listing URL handling and sends a company hub page view again when the
 * orientation changes.
 */
package com.stepstone.feature.listingscreen.presentation.selrilia

import app.intents.ListingNavigator
import webview2.UrlHandler
import com.stepstone.base.common.activity.web.SCWebViewActivity
import com.stepstone.feature.listingscreen.util.analytics.command.pageview.SCCompanyHubPageView
import companyhub.routing.ListingUrlHandler
import javax.inject.Inject

class SelriLiaActivity : SCWebViewActivity() {

    @Inject lateinit var companyHubPageView: SCCompanyHubPageView
    @Inject lateinit var listingScreenIntentFactory: ListingNavigator

    override fun onOrientationChanged() {
        trackerManager.track(companyHubPageView)
    }

    override fun createWebClients(): Array<UrlHandler> {
        // Appends ListingUrlHandler after the base handlers, keeping them and their order, and
        // gives it this activity and the injected ListingNavigator.
        return super.createWebClients() + ListingUrlHandler(this, listingScreenIntentFactory)
    }
}
