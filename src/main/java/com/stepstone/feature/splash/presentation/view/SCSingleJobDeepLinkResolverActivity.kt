/*
 * Resolves a single-job deep link into the screen it should open. onCreate attaches this activity
 * to the presenter and passes the intent's data URI and referrer to openLinkPair, using Uri.EMPTY
 * when either is missing. The presenter answers through the ListingScreenNavigator callbacks,
 * which hand off to the deep-link navigator, open the browser, or finish the activity. When the
 * login wall started from navigateBack returns result code 1004, resolution runs again on the same
 * link. The presenter holds this view from onCreate until onDestroy.
 */
package com.stepstone.feature.splash.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator
import app.splash.view.ListingNavigator
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator
import app.splash.view.ListingScreenNavigator
import app.listing2.ListingModel
import app.log.Logger
import splash.R
import toothpick.ktp.delegate.EagerDelegateProvider
import app.util.dumpIntent

class SCSingleJobDeepLinkResolverActivity : SCActivity(), ListingScreenNavigator {

    /**
     * Injected eagerly through Toothpick, so it already exists when onCreate calls attachView.
     */
    private val presenter by EagerDelegateProvider(ListingNavigator::class.java)

    private val systemAppsNavigator by EagerDelegateProvider(SCSystemAppsNavigator::class.java)

    private val deepLinkResolverNavigator by EagerDelegateProvider(SCSingleJobDeepLinkResolverNavigator::class.java)

    // Resolves the link again once the launched screen finishes with result code 1004
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1004) {
            // Uses the same intent data and referrer as onCreate, so resolution restarts from the
            // original link.
            presenter.openLinkPair(intent.data ?: Uri.EMPTY, ActivityCompat.getReferrer(this) ?: Uri.EMPTY)
        }
    }

    override fun openListingWithFilters(providedEntryPoint: SCListingScreenEntryPoint?, banner: String?, jobAdId: String, markedListing: ListingModel?) {
        // This needs the launching intent to carry a data URI, because the non-null assertion
        // throws when it has none.
        deepLinkResolverNavigator.openListingFromDeepLink(providedEntryPoint, banner, jobAdId, markedListing, intent.data!!)
    }

    override fun openSearch(trackingCode: String, listingId: String, userId: String) =
            deepLinkResolverNavigator.openApplyFlow(trackingCode, listingId, userId)

    override fun openUrl(uri: Uri) = systemAppsNavigator.openInBrowser(uri)

    override fun openEntryPoint(entryPointScreen: SCListingScreenEntryPoint?) = deepLinkResolverNavigator.openListingNotAvailable(entryPointScreen)

    override fun close() {
        Logger.info("Closing Activity")
        finish()
    }

    /**
     * Starts the login wall through resultLauncher, so a 1004 result from it triggers another
     * openLinkPair.
     */
    override fun navigateBack() = deepLinkResolverNavigator.openLoginWall(resultLauncher)

    /**
     * This only logs and dumps the returned intent; super still dispatches the result as usual.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.info("onActivityResult -> requestCode: $requestCode, resultCode: $resultCode")
        dumpIntent(data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_single_job_deeplink_resolver)
        presenter.attachView(this)
        // The view must be attached first, because the presenter may call back into this activity
        // during resolution.
        presenter.openLinkPair(intent.data ?: Uri.EMPTY, ActivityCompat.getReferrer(this) ?: Uri.EMPTY)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info("Detaching view")
        presenter.detachView()
    }

    override fun openWithEntryPoint(newCountryCode: String, entryPoint: SCListingScreenEntryPoint?) = deepLinkResolverNavigator.switchCountry(newCountryCode, intent, entryPoint)
}
