/*
 * Shows one job ad in the Compose `JobAdView` and connects it to `HarmonisedJobAdViewModel`, which
 * holds the ad and login state and emits one-off view events. `onCreate` reads the intent extras,
 * starts the view model's `load`, subscribes to its events and then sets the content. Each event
 * becomes an Android action: a toast, a dialog, app rating, the login wall, the apply screen or
 * finishing. Back presses from the system and from the screen both go to the view model instead of
 * finishing the activity directly. Collaborators are fetched lazily from `ScopeManager`'s base
 * scope on first use.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.base.common.activity.web.HarmonizedExternalLinkActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivity
import com.stepstone.base.core.singlelisting.utils.GoogleMapsUtil
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import app.di3.ScopeManager
import app.listing.activity.ListingActivityExtrasModel
import app.intents.LoginNavigator
import com.stepstone.search.jobad.jobad.presentation.JobAdView
import tracking3.trackerConfigState
import app.util.bundleToString
import app.util.getStringExtraOrThrow

@AndroidEntryPoint
class HarmonisedJobAdActivity : Hilt_HarmonisedJobAdActivity() {

    /**
     * Resolved on first access, which is the `load` call in `onCreate`. A missing extra, or one of
     * another type, throws `IllegalArgumentException`. The message says whether the key was
     * present and dumps the extras bundle.
     */
    private val listingActivityExtrasModel: ListingActivityExtrasModel by lazy {
        val key = "listingActivityExtrasModel"
        val value = intent?.extras?.get(key) as? ListingActivityExtrasModel
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    /**
     * Optional: null when the extra is absent or of another type, and passed to `load` unchanged.
     */
    private val entryPoint: SCListingScreenEntryPoint? by lazy {
        intent?.extras?.get("entryPoint") as? SCListingScreenEntryPoint
    }

    private val loginNavigator: LoginNavigator by lazy {
        ScopeManager.getFromBaseScope(LoginNavigator::class.java)
    }

    private val appRatingInstructor: AppRatingInstructor by lazy {
        ScopeManager.getFromBaseScope(AppRatingInstructor::class.java)
    }

    private val changeCountryDialogFactory: SCShowChangeCountryDialogFactory by lazy {
        ScopeManager.getFromBaseScope(SCShowChangeCountryDialogFactory::class.java)
    }

    private val googleMapsUtil: GoogleMapsUtil by lazy {
        ScopeManager.getFromBaseScope(GoogleMapsUtil::class.java)
    }

    /**
     * Bound to this activity through `ViewModelProvider`, so the same instance survives
     * configuration changes. It is created with the base-scope factory.
     */
    private val viewModel: HarmonisedJobAdViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(HarmonisedJobAdViewModel::class.java)
    }

    /**
     * Enabled from construction, so it takes every back press once `onCreate` registers it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    /**
     * Assigned in `onCreate` before `load` and `setContent`. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var jobAdId: String

    /**
     * Registered in a field initializer, which satisfies the rule that launchers exist before the
     * activity is started. Any result code other than 1004 finishes this activity. For example,
     * `RESULT_CANCELED` (0) from the login wall also closes it.
     */
    private val applyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != 1004) {
                finish()
            }
        }

    private fun showJobNotFoundDialog(country: String) {
        changeCountryDialogFactory
            .createDialog(
                this,
                country,
                strings.R.string.listing_dialog_job_not_found_title
            )
            .show()
    }

    @Suppress("ComposableParamOrder")
    @Composable
    private fun HarmonisedJobAdScreen(
        viewModel: HarmonisedJobAdViewModel,
        jobAdId: String,
        openExternalLinkInWebView: (it: Uri) -> Unit
    ) {
        // Each emission from either flow recomposes the screen with the new value.
        val jobAdState by viewModel.jobAdStateFlow.collectAsState()
        val loggedInState by viewModel.loggedInStateFlow.collectAsState()
        // Until the view model has produced a state, the intent's id is used for tracking, and
        // loading time is tracked (true).
        val jobAdIdTrackingData = jobAdState?.jobAdId ?: jobAdId
        val trackLoadingTime = jobAdState?.trackLoadingTime ?: true

        // Exposes the view model's tracking data to everything inside `JobAdView` through the
        // `trackerConfigState` composition local.
        CompositionLocalProvider(
            trackerConfigState provides viewModel.trackingData
        ) {
            // Most callbacks forward straight to the view model. Back handling and URI opening
            // stay in the activity because they need it to navigate. `shouldRefresh` is fixed to
            // false.
            JobAdView(
                screenName = getString(res.R.string.sc_tracking_state_job_details_default),
                jobAdId = jobAdIdTrackingData,
                isLoggedIn = loggedInState,
                trackLoadingTime = trackLoadingTime,
                shouldRefresh = false,
                onWebPageLoaded = viewModel::onJobAdDataReceived,
                onBackClicked = ::handleBackNavigation,
                onOpenJobAd = viewModel::onRecommendedJobAdSelected,
                onExternalUrl = viewModel::onSaveClicked,
                onLink = viewModel::trackJobAdAction,
                onOpenApply = viewModel::onApplyClicked,
                onOpenUri = { openExternalLinkInWebView(it) },
                onWebViewExpired = viewModel::resetApplyPending
            )
        }
    }

    private fun showGenericError() {
        Toast.makeText(
            this,
            strings.R.string.generic_alert_something_wrong_try_again,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun openAppRating() {
        appRatingInstructor.requestAppRating(this)
    }

    /**
     * The single path for system back and the screen's back button. Finishing happens only when a
     * `NavigateBack` event comes back.
     */
    private fun handleBackNavigation() {
        viewModel.goBack()
    }

    private fun onOpenApply(){

    }

    /**
     * Launched through `applyLauncher`, so the login result decides whether this job ad screen
     * stays open.
     */
    private fun openLoginWall() {
        val intent = loginNavigator.createLoginIntentFromEntryPoint(
            SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallFromHarmonisedJobAd
        )
        applyLauncher.launch(intent)
    }

    private fun openHarmonisedApply(
        jobAdId: String,
        harmonisedJobAdId: String,
        listingPerformance: String?,
        applyOpenType: Int,
        applyWebConfig: ApplyWebConfig
    ) {
        // Passes the apply identifiers and config as extras. `listingPerformance` may be null and
        // is put as a null string extra.
        val intent = Intent(this, HarmonisedApplyActivity::class.java).apply {
            putExtra("applyId", jobAdId)
            putExtra("harmonisedApplyId", harmonisedJobAdId)
            putExtra("listingPerformance", listingPerformance)
            putExtra("applyOpenType", applyOpenType)
            putExtra("applyWebConfig", applyWebConfig)
            // Suppresses the window transition animation for this launch.
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        startActivity(intent)
    }

    private fun observeScreenActions() {
        // Uses the activity as lifecycle owner, so events are delivered only while it is at least
        // started. The observer is removed on destroy.
        viewModel.viewEvents.observe(this) { screenAction ->
            when (screenAction) {
                HarmonisedJobAdViewModel.ViewEvent.ShowError -> showGenericError()
                HarmonisedJobAdViewModel.ViewEvent.RefreshAlert -> openAppRating()
                HarmonisedJobAdViewModel.ViewEvent.NavigateBack -> finish()
                is HarmonisedJobAdViewModel.ViewEvent.OpenCountry -> showJobNotFoundDialog(screenAction.country)
                is HarmonisedJobAdViewModel.ViewEvent.ShowLogin -> openLoginWall()
                is HarmonisedJobAdViewModel.ViewEvent.OpenApply -> onOpenApply()
                is HarmonisedJobAdViewModel.ViewEvent.OpenHarmonisedApply -> {
                    openHarmonisedApply(
                        jobAdId = screenAction.jodAdId,
                        harmonisedJobAdId = screenAction.harmonisedJodAdId,
                        listingPerformance = screenAction.jobAdPerformance,
                        applyOpenType = screenAction.applyOpenType,
                        applyWebConfig = screenAction.applyWebConfig
                    )
                }
            }
        }
    }

    private fun openExternalLinkInWebView(uri: Uri) {
        // Google Maps links go to a plain `ACTION_VIEW` intent, so the system picks the handler.
        // Every other URI opens in the in-app web view titled with the listing toolbar string.
        val intent = if (googleMapsUtil.isGoogleMapsUri(uri)) {
            Intent(Intent.ACTION_VIEW, uri)
        } else {
            Intent(this, HarmonizedExternalLinkActivity::class.java).apply {
                putExtra("url", uri)
                putExtra("pageTitle", resources.getString(strings.R.string.listing_toolbar_title))
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is dropped
        // automatically on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // The `listingServerId` extra is required by this helper and must be set before `load` and
        // the composable read it.
        jobAdId = intent.getStringExtraOrThrow("listingServerId")
        viewModel.load(
            jobAdId,
            listingActivityExtrasModel,
            entryPoint,
            applyPending = savedInstanceState == null
        )
        // Subscribed after `load`. LiveData still delivers its latest value to a new observer.
        observeScreenActions()
        // Set last, so the composable reads an initialized `jobAdId` and a loaded view model.
        setContent {
            HarmonisedJobAdScreen(
                    viewModel,
                    jobAdId,
                    ::openExternalLinkInWebView
                )
        }
    }
}
