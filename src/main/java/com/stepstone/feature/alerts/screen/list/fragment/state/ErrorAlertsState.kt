package com.stepstone.feature.alerts.screen.list.fragment.state

import app.intents.DialogNavigator
import com.stepstone.base.util.injection.Injector

/**
 * No further alert may be created: shows the alert-limit dialog over the list's activity.
 */
class ErrorAlertsState : AlertState() {

    override fun onEnter(stateContext: AlertList) {
        Injector.get(DialogNavigator::class.java).create(stateContext.getHostActivity()).show()
    }
}
