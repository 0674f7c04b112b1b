/*
 * Shows the screen that follows a sent job application. IntentFactory writes the listing, document
 * count, optional application id and optional tracking info under the companion keys, and lazy
 * properties read them back. onCreate hands the listing to the shared view model, which must
 * happen before any tracking call. On a fresh creation it adds the recommender fragment, then
 * syncs the profile and tracks the apply. A report menu item asks the view model for a URL, and
 * the answer returns through screenActions as either a URL to open or an error. Back and close
 * finish with RESULT_OK.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import app.di3.ScopeManager
import app.listing2.ListingModel
import resources.R
import strings.R as StringR
import toothpick.ktp.delegate.EagerDelegateProvider
import app.tracking.SearchAndListingTrackingInfo
import app.util.bundleToString

class ApplyCompleteActivity : SCActivity(),
    MenuItem.OnMenuItemClickListener {

    /**
     * Used only by openUrl to build the view intent.
     */
    private val intentUtil: SCIntentUtil by EagerDelegateProvider(SCIntentUtil::class.java)

    /**
     * Read on first access, which is the setListingModel call in onCreate, so a missing or wrongly
     * typed extra throws IllegalArgumentException there.
     */
    private val listingModel by lazy {
        intent?.extras?.get(KEY_LISTING_MODEL) as? ListingModel
            ?: throw requiredValueMissing(KEY_LISTING_MODEL, intent)
    }
    /**
     * Null when the extra is absent, null or not a String.
     */
    private val jobApplicationId by lazy { intent?.extras?.get(KEY_JOB_APPLICATION_ID) as? String }

    /**
     * Required like the listing, but first read inside the tracking branch, so a missing value
     * only throws when tracking runs.
     */
    private val numberOfDocuments by lazy {
        intent?.extras?.get(KEY_APPLY_NUMBER_OF_DOCUMENTS) as? String
            ?: throw requiredValueMissing(KEY_APPLY_NUMBER_OF_DOCUMENTS, intent)
    }
    private val trackingInfo by lazy {
        intent?.extras?.get(KEY_ARG_ATSI_SEARCH_TRACKING_INFO) as? SearchAndListingTrackingInfo
    }

    /**
     * Obtained through ViewModelProvider, so the same instance is returned after the activity is
     * recreated in the same scope.
     */
    private val viewModel: ApplyCompleteSharedViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))
            .get(ApplyCompleteSharedViewModel::class.java)
    }

    // Builds the error for a required intent extra that is absent or of the wrong type
    private fun requiredValueMissing(key: String, intent: Intent?): IllegalArgumentException {
        // Null when the intent or its extras are null, which distinguishes a missing bundle from a
        // key that is present but holds a null or wrongly typed value.
        val keyPresent = intent?.extras?.containsKey(key)
        return IllegalArgumentException(
            "Value for key '$key' was null. Key present: '$keyPresent'. Intent: $intent, " +
                "intent extras: ${intent?.extras.bundleToString()}"
        )
    }

    private fun close() {
        // Returns the launching intent unchanged as the result data.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openUrl(url: String) {
        startActivity(intentUtil.createViewIntentForUrl(url))
    }

    private fun observeScreenActions() {
        // Registered on every creation with the activity as lifecycle owner, so report results are
        // only handled while it is active.
        viewModel.screenActions.observe(this) { action ->
            when (action) {
                is ApplyCompleteSharedViewModel.ScreenAction.OpenUrl -> openUrl(action.url)
                ApplyCompleteSharedViewModel.ScreenAction.Failed -> showError()
            }
        }
    }

    private fun reportContent() {
        // Returns nothing here; the outcome arrives later through the screenActions observer.
        viewModel.onReportClick(listingModel)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        with(actionBar) {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(StringR.string.apply_success_title)
        }
    }

    /**
     * Back finishes with RESULT_OK instead of the default cancelled result.
     */
    override fun onBackPressed() {
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_complete)

        with(viewModel) {
            // Must run before requireListingModel is used below, which throws
            // IllegalStateException while no listing is set. It runs on every creation, restored
            // ones included.
            setListingModel(this@ApplyCompleteActivity.listingModel)
        }

        // Skipped when state is being restored, so the fragment is not added twice and profile
        // sync and tracking do not repeat.
        if (savedInstanceState == null) {
            val recommenderFragment = ApplyNowSuccessRecommenderFragment.newInstance(
                viewModel.getRecommendations(),
                listingModel.serverId,
                listingModel.title,
                listingModel.location
            )
            replaceFragment(
                fragment = recommenderFragment,
                container = R.id.activity_apply_complete_container
            )

            // Also skips profile sync and tracking whenever hasOrientationChanged returns true.
            if (!hasOrientationChanged()) {
                with(viewModel) {
                    syncProfile()
                    trackApplyEvent(requireListingModel())
                    trackApplyPageView(requireListingModel(), numberOfDocuments, jobApplicationId, trackingInfo)
                }
            }
        }
        observeScreenActions()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_apply_complete, menu)
        // Optional icons can only be enabled on the restricted MenuBuilder type, which is why the
        // lint warning is suppressed.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        menu.findItem(R.id.menu_report).let {
            // Visibility comes from a flag the view model reads once when it is constructed.
            it.isVisible = viewModel.reportAvailable
            it.setOnMenuItemClickListener(this)
        }
        return true
    }

    /**
     * Consumes only the report item; returning false leaves other items to default handling.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_report -> {
                this.reportContent()
                true
            }

            else -> false
        }
    }

    /**
     * Writes extras under the same private keys that the lazy properties read, so callers should
     * build the intent here. Null optional values are stored as present keys holding null, and
     * those read back as null.
     */
    object IntentFactory {
        @JvmStatic
        fun createIntent(
            context: Context,
            listingModel: ListingModel,
            numberOfDocuments: String,
            jobApplicationId: String?,
            searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
        ): Intent {
            return Intent(context, ApplyCompleteActivity::class.java)
                .putExtra(KEY_LISTING_MODEL, listingModel)
                .putExtra(KEY_APPLY_NUMBER_OF_DOCUMENTS, numberOfDocuments)
                .putExtra(KEY_JOB_APPLICATION_ID, jobApplicationId)
                .putExtra(KEY_ARG_ATSI_SEARCH_TRACKING_INFO, searchAndListingTrackingInfo)
        }
    }

    companion object {
        private const val KEY_LISTING_MODEL = "listing"
        private const val KEY_APPLY_NUMBER_OF_DOCUMENTS = "numberOfDocuments"
        private const val KEY_JOB_APPLICATION_ID = "jobApplication"
        private const val KEY_ARG_ATSI_SEARCH_TRACKING_INFO = "trackingInfo"
    }
}
