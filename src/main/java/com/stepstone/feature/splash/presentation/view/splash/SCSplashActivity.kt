/*
 * Splash screen that hides the system bars and passes the launch intent to the presenter. The
 * presenter is told the data URI, whether this is a fresh launch and whether the intent is a VIEW
 * action. The presenter then drives the screen through the ListingScreenView callbacks. These set
 * the greeting text, show the removal-notice bottom sheet in a ComposeView, or navigate home, to a
 * smart banner, or to the login wall. A 1004 result from the login wall repeats the
 * openUrlWithOptions call. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.stepstone.feature.splash.presentation.view.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator
import app.splash.view.FiltersNavigator
import app.splash.view.ListingScreenView
import app.listing2.BannerCampaign
import app.removal.notice.AppRemovalNoticeBottomSheet
import splash.R
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.findActivityViewLazy

class SCSplashActivity : SCActivity(), ListingScreenView {

    companion object

    private val animateSplash = true

    private val presenter by EagerDelegateProvider(FiltersNavigator::class.java)

    private val navigator by EagerDelegateProvider(SCSplashNavigator::class.java)

    private val greetingView by findActivityViewLazy<TextView>(R.id.st_tv_greetings)

    private val containerView by findActivityViewLazy<ViewGroup>(R.id.sc_activity_splash_container)

    private val removalNoticeView by findActivityViewLazy<ComposeView>(R.id.app_removal_notice_composable_container)

    /**
     * Read once from the extras on first use. It is null when the extra is absent or not a String,
     * because the cast is safe.
     */
    private val entranceSource by lazy {
        intent?.extras?.get("appEntranceSource") as? String
    }

    /**
     * Falls back to Uri.EMPTY, so the presenter never receives a null URI.
     */
    private val intentData: Uri
        get() = intent.data ?: Uri.EMPTY

    /**
     * String?.equals returns false for a null action instead of throwing.
     */
    private val isViewAction: Boolean
        get() = intent?.action.equals(Intent.ACTION_VIEW)

    /**
     * False when the intent has FLAG_ACTIVITY_BROUGHT_TO_FRONT set, for example when an existing
     * task is brought forward. It is true only when that bit is clear.
     */
    private val isFreshLaunch: Boolean
        get() = (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0

    // Starts the splash flow again once the launched screen finishes with result code 1004
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1004) {
            // The getters are read again here, so the values reflect the activity's current
            // intent.
            presenter.openUrlWithOptions(
                    intentData,
                    isFreshLaunch,
                    isViewAction,
            )
        }
    }

    override fun onPreCreate() {
        super.onPreCreate()
        // Selected before the base activity applies the saved theme, so the layout inflates with it.
        themeSwitcher.setSelectedBrandTheme("caterer")
    }

    override fun setupActionBar(actionBar: ActionBar) {
        with(actionBar) {
            hide()
        }
    }

    private fun configureSystemBars() {
        val windowInsetsController = WindowInsetsControllerCompat(
                window,
                window.decorView,
        )
        // Swiping from the edge shows the bars temporarily, and they then hide again.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun close() = finish()

    override fun dismiss2() = navigator.launchLoginWall(resultLauncher)

    override fun showTitle(message: String) {
        // Starts the fade before setting the text, so the new message appears as the animation
        // runs.
        animateGreetingOut()
        greetingView.text = message
    }

    override fun showNoResults() {
        // onCloseClick returns control to the presenter, and onLinkClick leaves through the
        // navigator.
        removalNoticeView.setContent {
            AppRemovalNoticeBottomSheet(
                    onLinkClick = {
                        navigator.openPrivacyOrAbout()
                    },
                    onCloseClick = {
                        presenter.openFilters()
                    }
            )
        }
    }

    override fun startHardLoginWallIfNeeded() {
        // Intentionally does nothing on this screen
    }

    override fun startGoogleTagsConsentIfNeeded() {
        // Intentionally does nothing on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation is applied before inflating the layout. The system bars are set up after
        // setContentView, and the presenter is attached before the first request that may call
        // back into this view.
        applyDeviceOrientation()
        setContentView(R.layout.sc_activity_splash)
        configureSystemBars()
        presenter.attachView(this)
        presenter.openUrlWithOptions(intentData, isFreshLaunch, isViewAction)
        animateContainerOut()
    }

    override fun onDestroy() {
        // Detaches before the base class tears down the activity.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Disables menu group 0, and returning false keeps the menu from being shown.
        menu.setGroupEnabled(0, false)
        return false
    }

    private fun animateContainerOut() {
        // Fades the container in over 1000 ms. AnticipateInterpolator briefly runs the animation
        // backwards before moving it forwards.
        animationUtil.fadeInWithInterpolator(1000, AnticipateInterpolator(), containerView)
    }

    private fun animateGreetingOut() {
        // Same animation as the container, over 500 ms.
        animationUtil.fadeInWithInterpolator(500, AnticipateInterpolator(), greetingView)
    }

    /**
     * Passes along the entrance source from the launch extras, which may be null.
     */
    override fun showJobAd(exclusiveAdCampaign: BannerCampaign?) = navigator.navigateHome(exclusiveAdCampaign, entranceSource)

    override fun showSavedJobAd(exclusiveAdCampaign: BannerCampaign?) = navigator.openSmartBanner(exclusiveAdCampaign)
}
