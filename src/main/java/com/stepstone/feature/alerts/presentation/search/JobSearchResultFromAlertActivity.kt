/*
 * Hosts the alert search results screen: it reads its launch arguments from intent extras and, on
 * first creation only, puts a JobSearchResultListFromAlertFragment built from them into the
 * container view. The extras are read lazily, so they are first touched when onCreate builds the
 * fragment.
 */
package com.stepstone.feature.alerts.presentation.search

import android.os.Bundle
import app.alerts.resources.LayoutIds
import app.alerts.resources.ViewIds
import app.util.bundleToString
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.feature.alerts.presentation.search.view.JobSearchResultListFromAlertFragment
import notification.NotificationTransferObject

class JobSearchResultFromAlertActivity : SCActivity() {

    // Required extras fail with a diagnostic message when missing or of the wrong type.
    private val entryPoint: SCSearchResultsScreenEntryPoint.Alerts by lazy {
        // In the message, a key-present value of true means the value had the wrong type, and
        // false means the key was absent.
        val value = intent?.extras?.get("entryPoint") as? SCSearchResultsScreenEntryPoint.Alerts
        requireNotNull(value) {
            "Value for key 'entryPoint' was null. Key present: '${intent?.extras?.containsKey("entryPoint")}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }
    private val searchId: String by lazy {
        val value = intent?.extras?.get("searchId") as? String
        requireNotNull(value) {
            "Value for key 'searchId' was null. Key present: '${intent?.extras?.containsKey("searchId")}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }
    /**
     * These extras are optional: an absent or wrong-typed value becomes null instead of failing.
     */
    private val offersCount: Int? by lazy { intent?.extras?.get("offersCount") as? Int }
    private val notificationTransferObject: NotificationTransferObject? by lazy {
        intent?.extras?.get("notificationTransferObject") as? NotificationTransferObject
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutIds.sc_activity_search_results_from_alert)

        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the existing fragment, so adding one here would duplicate it. In that case the
        // lazy extras are not read.
        if (bundle == null) {
            val fragment = JobSearchResultListFromAlertFragment.newInstance(entryPoint, searchId, offersCount, notificationTransferObject)
            replaceFragment(fragment, ViewIds.sc_activity_search_results_container)
        }
    }
}
