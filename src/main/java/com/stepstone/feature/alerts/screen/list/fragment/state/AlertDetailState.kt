package com.stepstone.feature.alerts.screen.list.fragment.state

import app.alerts.OpenAlertResultsModel
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.alerts.presentation.navigator.AlertResultsNavigator

/**
 * Opens the results of the tapped alert, with the alert list as their entry point.
 */
class AlertDetailState(private val alertId: String) : AlertState() {

    override fun onEnter(stateContext: AlertList) {
        Injector.get(AlertResultsNavigator::class.java)
            .openAlertResults(stateContext.getHostActivity(), OpenAlertResultsModel(alertId))
    }
}
