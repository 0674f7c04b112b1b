/*
 * Builds the intent opened from a smart banner. It uses the Application as the context and chooses
 * FirstVisitActivity or AuthenticationActivity by login state. It always sets the onboarding and
 * authentication flags, and adds the banner's tracking name as the entrance source when a campaign
 * is given.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import app.intents.SmartBannerNavigator
import app.listing2.BannerCampaign
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity
import javax.inject.Inject

class FirstVisitIntentFactoryImpl @Inject constructor(
        private val application: Application,
        private val sessionUtil: SCSessionUtil,
        private val featureResolver: FeatureFlags) : SmartBannerNavigator {
    /**
     * The intent is built from the injected Application, not from the context argument.
     */
    override fun createSmartBannerIntent(context: Context?, smartBannerType: BannerCampaign?): Intent {
        // A logged-in user goes to FirstVisitActivity; anyone else goes to AuthenticationActivity.
        val firstVisitIntent = Intent(
            application,
            if (sessionUtil.isLoggedIn()) FirstVisitActivity::class.java
            else AuthenticationActivity::class.java
        )
        // With a null campaign the "appEntranceSource" extra is left out completely, not set to
        // null.
        if (smartBannerType != null) {
            firstVisitIntent.putExtra("appEntranceSource", smartBannerType.trackingName)
        }
        // Reads the feature flag each time an intent is built, so the extra follows the flag's
        // current value.
        firstVisitIntent.putExtra("showObligatoryWhatOnboarding", featureResolver.isEnabled(FeatureFlag.ONBOARDING_NEW_WHAT_FLOW))
        // These two flags are true on every intent, whichever activity is the target.
        firstVisitIntent.putExtra("showOnboarding", true)
        firstVisitIntent.putExtra("initialAuthentication", true)

        return firstVisitIntent
    }
}
