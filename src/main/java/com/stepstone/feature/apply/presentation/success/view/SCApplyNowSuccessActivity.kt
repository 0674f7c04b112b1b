/*
 * Shows the confirmation screen after an apply: it reads the listing, document count, optional job
 * application and tracking info from launch extras, then hosts a confirmation fragment built from
 * them plus the presenter's recommendations. The presenter is attached in onCreate before
 * recommendations are read, and the action bar's home and title display follow whether it has
 * cached recommendations. Back press ends the screen with RESULT_OK.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import com.stepstone.base.common.activity.SCActivity
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.core.common.extension.extra
import com.stepstone.base.core.common.extension.extraNotNull
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.success.SCApplyNowSuccessView
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessPresenter
import javax.inject.Inject

/**
 * Read by the extra delegates below and written by IntentBuilder, so both sides must use the same
 * key.
 */
private const val KEY_LISTING_MODEL = "listing"
private const val KEY_JOB_APPLICATION = "jobApplication"
private const val KEY_NUMBER_OF_DOCUMENTS = "numberOfDocuments"
private const val KEY_TRACKING_INFO = "trackingInfo"

class SCApplyNowSuccessActivity : SCActivity(), SCApplyNowSuccessView {

    private val listing: Listing by extraNotNull(KEY_LISTING_MODEL)

    /**
     * Nullable extras, matching the nullable createIntent parameters.
     */
    private val jobApplication: String? by extra(KEY_JOB_APPLICATION)

    private val numberOfDocuments: String by extraNotNull(KEY_NUMBER_OF_DOCUMENTS)

    private val trackingInfo by extra<SearchAndListingTrackingInfo>(KEY_TRACKING_INFO)

    /**
     * A getter, so each read asks the presenter again rather than storing a list.
     */
    private val items: ArrayList<ListingItemModel>
        get() = presenter.getRecommendations()

    @Inject
    lateinit var presenter: SCApplyNowSuccessPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_apply_now_success)
        isBackEnabled = false
        // Must precede the items read on the next step.
        presenter.attachView(this)

        // Only on first creation, so a recreated activity does not add the fragment twice.
        if (savedInstanceState == null) {
            addFragment(SCApplyNowSuccessConfirmationFragment.newInstance(items, listing, numberOfDocuments, jobApplication, trackingInfo), R.id.sc_activity_apply_now_success_container)
        }
    }

    private fun isHomeEnabled(): Boolean = presenter.hasCachedRecommendations()

    override fun setupActionBar(actionBar: ActionBar?) {
        super.setupActionBar(actionBar)
        // Throws if no action bar is supplied.
        actionBar!!.setDisplayHomeAsUpEnabled(isHomeEnabled())
        actionBar.setDisplayShowHomeEnabled(isHomeEnabled())
        actionBar.setDisplayShowTitleEnabled(isHomeEnabled())
        actionBar.setTitle(R.string.sc_lbl_activity_apply_now_success_title)
    }

    /**
     * Skips the default back handling and always finishes through close.
     */
    override fun onBackPressed() {
        close()
    }

    private fun close() {
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    object IntentBuilder {
        @JvmStatic
        fun createIntent(
            context: Context,
            listingModel: Listing,
            numberOfDocuments: String,
            jobApplication: String?,
            trackingInfo: SearchAndListingTrackingInfo?
        ): Intent = Intent(context, SCApplyNowSuccessActivity::class.java)
            .putExtra(KEY_LISTING_MODEL, listingModel)
            .putExtra(KEY_NUMBER_OF_DOCUMENTS, numberOfDocuments)
            .putExtra(KEY_JOB_APPLICATION, jobApplication)
            .putExtra(KEY_TRACKING_INFO, trackingInfo)
    }
}
