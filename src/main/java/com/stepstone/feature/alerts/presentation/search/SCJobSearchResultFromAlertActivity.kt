/*
 * Shows the job search results opened from an alert. The activity reads the entry point, the
 * search id, an optional offer count and an optional notification payload from the intent extras.
 * Each value is read lazily, the first time it is used. On a fresh start, onCreate builds the list
 * fragment from these values and puts it in the container.
 */
package com.stepstone.feature.alerts.presentation.search

import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.feature.alerts.presentation.search.view.SCJobSearchResultListFromAlertFragment
import notification.NotificationTransferObject
import app.util.bundleToString
import com.stepstone.feature.alerts.Ids
import com.stepstone.feature.alerts.Layouts

class SCJobSearchResultFromAlertActivity : SCActivity() {

    /**
     * This is a required extra. A missing key or a value of another type both give null through
     * the safe cast, so both throw. The message says whether the key was present and lists the
     * extras bundle.
     */
    private val entryPoint: SCSearchResultsScreenEntryPoint.Alerts by lazy {
        intent?.extras?.get("entryPoint") as? SCSearchResultsScreenEntryPoint.Alerts
            ?: throw IllegalArgumentException("Value for key 'entryPoint' was null. " +
                "Key present: '${intent?.extras?.containsKey("entryPoint")}'. " +
                "Intent: $intent, " +
                "intent extras: ${intent?.extras.bundleToString()}"
            )
    }
    /**
     * This is required and fails in the same way as entryPoint when the value is absent or is not
     * a String.
     */
    private val searchId: String by lazy {
        intent?.extras?.get("searchId") as? String
            ?: throw IllegalArgumentException("Value for key 'searchId' was null. " +
                "Key present: '${intent?.extras?.containsKey("searchId")}'. " +
                "Intent: $intent, " +
                "intent extras: ${intent?.extras.bundleToString()}"
            )
    }
    /**
     * This is optional. A missing or non-Int value becomes null and is passed to the fragment as
     * null.
     */
    private val offersCount: Int? by lazy {
        intent?.extras?.get("offersCount") as? Int
    }
    private val notificationTransferObject: NotificationTransferObject? by lazy {
        intent?.extras?.get("notificationTransferObject") as? NotificationTransferObject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.sc_activity_search_results_from_alert)
        // The fragment is only added on a fresh start. On recreation the lazy extras are never
        // read here, so a missing extra cannot throw at that point.
        if (savedInstanceState == null) {
            replaceFragment(
                fragment = SCJobSearchResultListFromAlertFragment.newInstance(
                    activityEntryPoint = entryPoint,
                    alertId = searchId,
                    offersCount = offersCount,
                    notificationTransferObject = notificationTransferObject
                ),
                container = Ids.sc_activity_search_results_container
            )
        }
    }
}
