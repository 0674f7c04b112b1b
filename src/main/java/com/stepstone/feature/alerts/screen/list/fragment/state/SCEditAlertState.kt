package com.stepstone.feature.alerts.screen.list.fragment.state

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.navigation.factory.AlertEditIntentFactory
import javax.inject.Inject

class SCEditAlertState(alertId: String) : SCAbstractCheckIfAlertReadyState(alertId) {

    @Inject
    internal lateinit var intentFactory: AlertEditIntentFactory

    /**
     * Called only once the stored alert is neither creating nor updating.
     */
    override fun onActivityReady(activity: SCActivity) {
        // Request code 5 must match what the receiving activity checks in its result handling.
        activity.startActivityForResult(intentFactory.createIntent(alertId), 5)
    }

}
