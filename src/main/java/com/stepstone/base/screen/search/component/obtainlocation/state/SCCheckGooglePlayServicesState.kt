/*
 * Entry step of the location flow that checks Google Play services: once its availability helper
 * is injected, a ConnectionResult.SUCCESS result moves on to the location-settings check, and any
 * other result goes to the error-dialog state.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import app.di3.ScopeManager
import ui.statemachine.StateMachine
import javax.inject.Inject

class SCCheckGooglePlayServicesState : ObtainLocationState() {

    @Inject lateinit var googleApiAvailability: SCGoogleApiAvailability

    override fun onEnter(obtainLocationComponent: StateMachine) {
        super.onEnter(obtainLocationComponent)
        ScopeManager.injectIntoBaseScope(this)
        if (googleApiAvailability.getPlayServicesAvailability() == ConnectionResult.SUCCESS) {
            stateContext.setState(SCCheckLocationAvailabilityState())
        } else {
            stateContext.setState(SCShowGooglePlayServicesErrorState())
        }
    }
}
