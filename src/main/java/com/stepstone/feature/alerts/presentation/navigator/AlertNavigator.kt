/*
 * Handles navigation from the alerts screens within one fragment scope. It finishes the hosting
 * activity with a result, swaps in the empty-list fragment, launches alert creation, search and
 * edit screens for a result, and shows the delete confirmation dialog. Every launch goes through
 * the injected activity, with intents built by JobAgentNavigator. Results come back to that
 * activity with the request codes used here.
 */
package com.stepstone.feature.alerts.presentation.navigator

import app.analytics.events2.ApplySource
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListFragment
import app.di3.FragmentScope
import app.intents.JobAgentNavigator
import tracking2.SearchType
import app.strings.StringIds
import toothpick.InjectConstructor
import app.alerts.resources.ViewIds

@InjectConstructor
@FragmentScope
class AlertNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil,
    private val alertIntentFactory: JobAgentNavigator
) {

    fun finishWithOk() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun finishWithCustomResult() {
        // Finishes with result code 1002 and an empty data Intent instead of RESULT_OK.
        activity.setResult(1002, Intent())
        activity.finish()
    }

    fun showEmptyAlertList(fragment: SCFragment) {
        fragment.parentFragmentManager.run {
            // Returns early if an EmptyAlertListFragment already fills the empty-screen container,
            // so repeated calls do not replace it with a new instance.
            if (fragmentUtil.findFragment(this, ViewIds.alertListEmptyScreen) is EmptyAlertListFragment) return
            fragmentUtil.replaceFragment(
                this,
                EmptyAlertListFragment(),
                ViewIds.alertListEmptyScreen,
                false
            )
        }
    }

    fun openAlertCreation() {
        // Launched for a result with request code 4.
        activity.startActivityForResult(alertIntentFactory.createJobAgentIntent(ApplySource.FROM_ALERTS), 4)
    }

    fun openSearchFromEmptyAlerts(requestCode: Int) {
        // The caller's request code goes into the criteria intent, and the activity launch uses
        // request code 4.
        alertIntentFactory.createCriteriaIntent(SearchType.SEARCH, requestCode, ApplySource.FROM_EMPTY_ALERTS).also {
            activity.startActivityForResult(it, 4)
        }
    }

    /**
     * Shows a confirmation dialog for alert deletion.
     */
    fun showDeleteConfirmation(
        positiveButtonAction: () -> Unit = {},
        negativeButtonAction: () -> Unit = {}
    ) {
        // Both actions default to no-ops, so callers may pass only one. Cancelling with back or an
        // outside tap calls neither action.
        AlertDialog.Builder(activity)
            .setTitle(StringIds.jobalert_delete_alert_button)
            .setMessage(StringIds.alert_item_delete_message)
            .setPositiveButton(StringIds.generic_delete) { _, _ ->
                positiveButtonAction()
            }
            .setNegativeButton(StringIds.generic_cancel) { _, _ ->
                negativeButtonAction()
            }
            .show()
    }

    fun openAlertEdit(alertId: String) {
        // The alert id goes into the edit intent, which is launched with request code 5.
        activity.startActivityForResult(alertIntentFactory.createAlertIntent(alertId), 5)
    }
}
