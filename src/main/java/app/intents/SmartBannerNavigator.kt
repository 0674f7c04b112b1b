/*
 * Creates a smart-banner Intent. Both the Context and the campaign may be null.
 */
package app.intents

import android.content.Context
import android.content.Intent
import app.listing2.BannerCampaign

interface SmartBannerNavigator {
    fun createSmartBannerIntent(context: Context?, smartBannerType: BannerCampaign?): Intent
}
