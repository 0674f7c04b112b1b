package com.stepstone.base.util.companyhub

import android.content.Context
import app.intents.WebPageNavigator

/**
 * What the company hub links of one listing's page are opened with: the web page screen and the listing's id.
 */
class CompanyHubLinkProvider(
    val context: Context,
    val webPageNavigator: WebPageNavigator,
    val listingServerId: String
)
