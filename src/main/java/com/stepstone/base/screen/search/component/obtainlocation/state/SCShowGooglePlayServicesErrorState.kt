/*
 * Shows the Google Play services resolvable-error dialog on the current activity after injecting
 * the availability helper. It then returns the flow to LocationIdleState right away, without
 * waiting for the dialog's outcome.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import javax.inject.Inject
import app.di3.ScopeManager
import ui.statemachine.StateMachine

class SCShowGooglePlayServicesErrorState : ObtainLocationState() {

    @Inject lateinit var googleApiAvailability: SCGoogleApiAvailability

    override fun onEnter(obtainLocationComponent: StateMachine) {
        super.onEnter(obtainLocationComponent)
        ScopeManager.injectIntoBaseScope(this)
        googleApiAvailability.showResolvableErrorDialog(stateContext.provideActivity())
        stateContext.setState(LocationIdleState())
    }
}
