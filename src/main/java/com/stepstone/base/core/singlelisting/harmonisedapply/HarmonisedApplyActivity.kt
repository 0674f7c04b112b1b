package com.stepstone.base.core.singlelisting.harmonisedapply

import analytics.TrackingStringIds
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import bottomsheet.ApplyBottomSheet
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import dagger.hilt.android.AndroidEntryPoint
import app.util.getParcelableExtraOrThrow
import app.util.getStringExtraOrThrow
import com.stepstone.base.util.injection.Injector
import app.listing2.ListingModel
import resources.StringIds
import app.tracking.myAccountAppliedJobs

@AndroidEntryPoint
class HarmonisedApplyActivity : Hilt_HarmonisedApplyActivity() {

    private lateinit var jobAdId: String
    private lateinit var harmonisedJobAdId: String
    private var listingPerformance: String? = null
    /**
     * Read from the "applyOpenType" extra in onCreate; 0 when the extra is absent.
     */
    private var applyOpenType: Int = 0

    private val viewModel by lazy {
        ViewModelProvider(this, Injector.getInstance(ViewModelFactory::class.java))[HarmonisedApplyViewModel::class.java]
    }

    /**
     * Tags the apply page URL so the web flow knows it runs inside an Android WebView, and copies
     * the loading-message flag from the view model into the config.
     */
    private fun addAndroidWebViewParam(config: ApplyWebConfig): ApplyWebConfig {
        val url = config.uri.buildUpon().appendQueryParameter("isAndroidWebView", "true").build()

        return config.copy(
            uri = url,
            showLoadingMessage = viewModel.isLoadingMessageEnabled,
        )
    }

    /**
     * Finishes with no exit animation, so the sheet disappears at once instead of sliding the
     * activity out.
     */
    private fun close() {
        finish()
        overridePendingTransition(0, 0)
    }

    private fun obtainViewModel(): HarmonisedApplyViewModel = viewModel

    /**
     * Every screen action ends with this activity closing, either directly or after opening the
     * completion screen.
     */
    private fun observeScreenActions() {
        obtainViewModel().screenActions.observe(this) { screenAction ->
            when (screenAction) {
                is HarmonisedApplyViewModel.ScreenAction.OpenApplyComplete -> {
                    startApplyComplete(screenAction.jobAdId, screenAction.jobListing)
                }

                // ShowConfirmation is only sent when fetching the listing fails, so it shows the
                // generic error toast rather than a confirmation.
                HarmonisedApplyViewModel.ScreenAction.ShowConfirmation -> {
                    showErrorAndClose()
                }

                HarmonisedApplyViewModel.ScreenAction.Finished -> {
                    // Result code 1023 tells the caller the apply flow ended without opening the
                    // completion screen.
                    setResult(1023)
                    close()
                }
            }
        }
    }

    /**
     * Sent before the view model reacts to success, so local listeners learn of the finished apply
     * even if the listing fetch later fails.
     */
    private fun broadcastApplyFinished() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("apply-finished"))
    }

    private fun startApplyComplete(jobAdId: String, jobListing: ListingModel) {
        startActivity(
            ApplyCompleteActivity.IntentFactory.createIntent(
                this,
                jobListing,
                numberOfDocuments = "0",
                jobAdId,
                myAccountAppliedJobs(),
            )
        )
        // Closed only after starting the completion screen, so the new activity takes over without
        // an empty gap.
        close()
    }

    private fun showErrorAndClose() {
        Toast.makeText(this, StringIds.generic_alert_something_wrong_try_again, Toast.LENGTH_LONG).show()
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window is transparent from the first frame the sheet
        // draws over.
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        super.onCreate(savedInstanceState)
        // Both ids are required extras; a missing one throws here and the activity never shows.
        harmonisedJobAdId = intent.getStringExtraOrThrow("harmonisedApplyId")
        jobAdId = intent.getStringExtraOrThrow("applyId")
        listingPerformance = intent.getStringExtra("listingPerformance")
        applyOpenType = intent.getIntExtra("applyOpenType", 0)
        val applyWebConfig = addAndroidWebViewParam(
            intent.getParcelableExtraOrThrow("applyWebConfig"),
        )
        val model = obtainViewModel()
        // Must run before any callback reaches the view model, since the status updates and
        // listing fetch all read this id.
        model.setJobId(jobAdId)
        observeScreenActions()
        setContent {
            ApplyBottomSheet().Content(
                sourceTrackingInfo = getString(TrackingStringIds.sc_tracking_state_apply_bottom_sheet),
                applyId = jobAdId,
                harmonisedApplyId = harmonisedJobAdId,
                listingPerformance = listingPerformance,
                applyOpenType = applyOpenType,
                applyWebConfig = applyWebConfig,
                onApplySuccessful = {
                    broadcastApplyFinished()
                    viewModel.onApplySuccessful()
                },
                onClose = {
                    viewModel.onApplyFlowDismissed()
                },
            )
        }
    }

    private companion object
}
