/*
 * Once the base state finds the alert stored and not mid-sync, opens the alert editing screen for
 * that id and expects a result under request code 5.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state

import com.stepstone.base.common.activity.SCActivity
import app.intents.JobAgentNavigator
import javax.inject.Inject

class SCEditAlertState(alertId: String) : SCAbstractCheckIfAlertReadyState(alertId) {

    @Inject
    internal lateinit var intentFactory: JobAgentNavigator

    override fun onActivityReady(activity: SCActivity) {
        activity.startActivityForResult(intentFactory.createAlertIntent(alertId), 5)
    }

}
