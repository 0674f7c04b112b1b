package com.stepstone.feature.alerts.screen.list.fragment.state

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.db.model.Alert
import ui.statemachine.BaseState

/**
 * A state of the older alert list (SCAlertsFragment), which it enters with the list as its context.
 */
abstract class AlertState : BaseState<AlertState.AlertList>() {

    /**
     * The alert list as its states see it.
     */
    interface AlertList {

        /**
         * The activity that hosts the list.
         */
        fun getHostActivity(): SCActivity

        /**
         * Shows [alerts] as the list's rows.
         */
        fun setAlerts(alerts: List<Alert>)
    }
}
