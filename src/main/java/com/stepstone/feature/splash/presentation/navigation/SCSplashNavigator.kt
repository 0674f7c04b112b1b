/*
 * Routes the splash screen to its next destination: the smart banner, the privacy or about page,
 * the login wall, or home. The banner and home paths build their intent from the injected
 * factories and hand it to startActivityAndFinish. The privacy and about pages are opened with
 * plain startActivity.
 */
package com.stepstone.feature.splash.presentation.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import app.di3.FragmentScope
import app.intents.HomeNavigator
import app.intents.LoginNavigator
import app.intents.SmartBannerNavigator
import app.listing2.BannerCampaign
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.util.SCIntentUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCSplashNavigator(
        private val activity: SCActivity,
        private val firstVisitIntentFactory: SmartBannerNavigator,
        private val homeIntentFactory: HomeNavigator,
        private val loginScreenIntentFactory: LoginNavigator,
        private val setSearchSourceUseCase: SetSearchSourceUseCase,
        private val intentUtil: SCIntentUtil
) {

    fun openSmartBanner(
            bannerCampaign: BannerCampaign?
    ) {
        firstVisitIntentFactory.createSmartBannerIntent(activity, bannerCampaign).also { activity.startActivityAndFinish(it) }
    }

    /**
     * The privacy intent is used only when some activity can resolve it. Otherwise the about
     * intent is started instead.
     */
    fun openPrivacyOrAbout() {
        val privacyIntent = intentUtil.createPrivacyIntent()
        if (intentUtil.canResolveIntent(privacyIntent)) {
            activity.startActivity(privacyIntent)
            return
        }
        activity.startActivity(intentUtil.createAboutIntent())
    }

    /**
     * This is the same hard-login-wall intent the deep-link navigator builds. The result returns
     * through the supplied launcher.
     */
    fun launchLoginWall(loginWallLauncher: ActivityResultLauncher<Intent>) {
        val intent = loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall
        )

        loginWallLauncher.launch(intent)
    }

    fun navigateHome(
            bannerCampaign: BannerCampaign?,
            source: String?
    ) {
        openHome(bannerCampaign, source)
    }

    private fun openHome(bannerCampaign: BannerCampaign?, source: String?) {
        // The search source is recorded as a fixed label before the home intent is built.
        setSearchSourceUseCase.setSearchSource("MobileAppRecentSearches")
        // ActivityCompat.getReferrer may return null. It is passed through together with the
        // optional banner campaign and source.
        homeIntentFactory.createBannerIntent(
                activity,
                ActivityCompat.getReferrer(activity),
                bannerCampaign,
                source
        ).also {
            activity.startActivityAndFinish(it)
        }
    }
}
