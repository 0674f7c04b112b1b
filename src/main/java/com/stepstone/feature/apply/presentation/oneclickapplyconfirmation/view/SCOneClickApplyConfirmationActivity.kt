/*
 * Shows the one-click apply confirmation as an activity that serves as the MessageView for its
 * injected presenter. createIntent packs the tracking code, listing id and user id as string
 * extras. onCreate attaches the presenter and, once the activity next resumes, reads those extras
 * back and passes them to showResult. The presenter's title goes into the action modal view, whose
 * primary button hands off to the navigator, and onDestroy detaches the presenter.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.ActionModalViewComponent
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.navigator.SCOneClickApplyConfirmationNavigator
import resources.R
import app.results.MessageView
import app.results.ResultsView
import toothpick.ktp.delegate.inject
import app.util.getStringExtraOrThrow
import transition.findActivityViewLazy
import transition.setClickAction

class SCOneClickApplyConfirmationActivity : SCActivity(), MessageView {

    /**
     * Typed as ResultsView, so only showResult, attachView and detachView are used from here.
     */
    private val presenter: ResultsView by inject()

    private val navigator: SCOneClickApplyConfirmationNavigator by inject()

    private val activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay by inject()

    private val actionModalView: ActionModalViewComponent by findActivityViewLazy(R.id.sc_component_apply_success_action_modal_view)

    companion object Launcher {
        // Internal rather than private, so other code in the module can read the listing id key.
        internal const val LISTING_ID_EXTRA = "listingId"
        private const val TRACKING_CODE_EXTRA =
            "trackingCode"
        private const val USER_ID_EXTRA = "userId"

        fun createIntent(
            context: Context,
            trackingCode: String,
            listingId: String,
            userId: String
        ): Intent {
            // The keys must match those read by the read* helpers below, and all three values are
            // strings.
            return Intent(context, SCOneClickApplyConfirmationActivity::class.java).apply {
                putExtra(
                    TRACKING_CODE_EXTRA,
                    trackingCode
                )
                putExtra(LISTING_ID_EXTRA, listingId)
                putExtra(USER_ID_EXTRA, userId)
            }
        }
    }

    private fun readListingIdExtra() = intent.getStringExtraOrThrow(LISTING_ID_EXTRA)

    private fun readTrackingCodeExtra() =
        intent.getStringExtraOrThrow(TRACKING_CODE_EXTRA)

    private fun readUserIdExtra() = intent.getStringExtraOrThrow(USER_ID_EXTRA)

    override fun showMessage(message: String) {
        actionModalView.setMessage(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDeviceOrientation()
        setContentView(R.layout.sc_activity_one_click_apply_confirmation)
        // Attached before the deferred showResult, so the presenter has a view to set the title
        // on.
        presenter.attachView(this)
        // Deferred until the activity has been resumed
        activityLifecycleExecutionDelay.runOnNextActivityResumed {
            presenter.showResult(
                trackingCode = readTrackingCodeExtra(),
                listingServerId = readListingIdExtra(),
                userId = readUserIdExtra()
            )
        }
        actionModalView.primaryButton.setClickAction {
            navigateToSearchScreen()
        }
    }

    fun navigateToSearchScreen() {
        navigator.navigateToHome()
    }

    /**
     * Detaching first disposes the presenter's use cases before the activity is torn down.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
