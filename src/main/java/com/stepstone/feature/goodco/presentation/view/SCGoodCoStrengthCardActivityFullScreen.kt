/*
 * Full-screen variant of the strength card screen. It gives the base class its own layout and
 * title resources. On create, it fills a link TextView with clickable app-ad text and tracks a
 * page view. Tapping the link opens the URL through the navigator and tracks the click through the
 * presenter.
 */
package com.stepstone.feature.goodco.presentation.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import butterknife.BindView
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider
import javax.inject.Inject

class SCGoodCoStrengthCardActivityFullScreen : SCBaseGoodCoStrengthCardActivity() {

    override val layoutResId: Int = R.layout.sc_activity_good_co_strength_card_full_screen

    override val screenTitleResId: Int = R.string.sc_good_co_strength_card_title_full_screen

    @Inject
    lateinit var goodCoClickableTextProvider: SCGoodCoClickableTextProvider

    @BindView(com.stepstone.base.R.id.sc_fragment_good_co_strength_card_app_link)
    lateinit var appLink: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildGenericErrorScreen()
        presenter.trackPageView()
    }

    private fun buildGenericErrorScreen() {
        appLink.text = goodCoClickableTextProvider.buildAppAdText(resources) { appLink -> onAppAdLinkClicked(appLink) }
        // Needed for the clickable spans in the app-ad text to react to taps.
        appLink.movementMethod = LinkMovementMethod.getInstance()
    }

    fun hideAppLink() {
        appLink.visibility = View.GONE
    }

    fun showAppLink() {
        appLink.visibility = View.VISIBLE
    }

    private fun onAppAdLinkClicked(appLink: String) {
        strengthCardNavigator.openUrl(appLink)
        presenter.trackAppLinkClick()
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        // The title comes from screenTitleResId, the same resource handed to the base class.
        actionBar.setTitle(screenTitleResId)
    }

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    fun getBackgroundColor(): Int = R.color.sc_gray_lighter
}
