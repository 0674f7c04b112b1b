/*
 * Full-screen splash screen. onCreate prepares the window, sets the layout and hides the system
 * bars. It then attaches the presenter and starts it with the deep-link URI, a fresh-launch flag
 * and a VIEW-action flag, and finally animates the container. From then on the presenter drives
 * the screen through SplashView callbacks: greetings, caterer mode, closing, and navigation with
 * or without the entrance source. The presenter is detached in onDestroy before super runs.
 */
package com.stepstone.feature.splash.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsCompat
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator
import app.listing2.BannerCampaign
import splash.R
import com.stepstone.feature.goodco.contract.SplashPresenter
import com.stepstone.feature.goodco.contract.SplashView
import toothpick.ktp.delegate.inject
import views.bindActivityView

class SCSplashActivity : SCActivity(), SplashView {

    /**
     * Both animation helpers check this flag; when it is false they return Unit and skip the
     * animator.
     */
    private val useAnimation = true
    private val presenter: SplashPresenter by inject()
    private val navigator: SCSplashNavigator by inject()

    /**
     * Read from the launching intent's extras on first use; null if the extra is missing or is not
     * a String.
     */
    private val appEntranceSource: String? by lazy {
        intent?.extras?.get("appEntranceSource") as? String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareWindow()
        // The layout must be set before any view bound by id is used, such as the splash container
        // animated below.
        setContentView(R.layout.sc_activity_splash)
        configureSystemBars()

        presenter.attachView(this)
        // attachView comes before start so that any view callback made during start has a view to
        // reach.
        presenter.start(deepLinkUri, isFreshLaunch(), hasViewAction())
        animateSplashContainer()
    }

    private fun animateSplashContainer() =
        if (useAnimation) {
            getViewAnimator().animate(
                ANIMATION_DELAY,
                AnticipateInterpolator(),
                splashContainer
            )
        } else Unit

    private fun animateGreetings() =
        if (useAnimation) {
            getViewAnimator().animate(
                ANIMATION_DELAY / 2,
                AnticipateInterpolator(),
                greetingsView
            )
        } else Unit

    // True unless the activity was brought to the front of an existing task
    private fun isFreshLaunch(): Boolean = (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0

    override fun showGreetings(message: String) {
        animateGreetings()
        // The animation starts before the text is set; both act on the same TextView.
        greetingsView.text = message
    }

    override fun showCatererMode() {
        super.showCatererMode()
        getAppModeHandler().setMode("caterer")
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.hide()
    }

    override fun close() {
        finish()
    }

    override fun navigateTo(source: BannerCampaign) {
        navigator.navigateTo(source)
    }

    override fun navigateWithEntranceSource(source: BannerCampaign) {
        navigator.navigateWithEntranceSource(source, appEntranceSource)
    }

    /**
     * The nullable equals gives false when the intent or its action is null.
     */
    private fun hasViewAction(): Boolean = intent?.action.equals(Intent.ACTION_VIEW)

    /**
     * Falls back to Uri.EMPTY when the intent carries no data, so the presenter never receives
     * null.
     */
    private val deepLinkUri get(): Uri = intent.data ?: Uri.EMPTY

    private val greetingsView: TextView by bindActivityView(R.id.st_tv_greetings)

    private val splashContainer: ViewGroup by bindActivityView(R.id.sc_activity_splash_container)

    override fun onDestroy() {
        // Detached before super so the presenter drops this view before the activity is torn down.
        presenter.detachView()
        super.onDestroy()
    }

    private fun configureSystemBars() {
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).run {
            // Hidden bars reappear for a short time when the user swipes from the edge.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    companion object {
        /**
         * Base delay for the container animation; the greetings animation uses half of it.
         */
        private const val ANIMATION_DELAY = 1000
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Disables menu group 0, and returning false keeps the options menu from being shown.
        menu.setGroupEnabled(0, false)
        return false
    }
}
