/*
 * Requests repeated balanced-power location updates from the fused location provider and turns the
 * first callback into a state transition. onEnter injects dependencies and sets the location
 * animation. It then builds the client and the callback before requesting updates, because
 * requestLocationUpdates reads both lateinit fields. A location moves to
 * SCExtractAddressFromLocationState. A report that location is unavailable, or an empty result,
 * moves to LocationUnavailableState. onExit removes the updates using the same callback instance.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import android.annotation.SuppressLint
import android.view.animation.AnimationUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.stepstone.base.util.SCLocationApiWrapper
import javax.inject.Inject
import app.resources.AnimationResources
import app.di3.ScopeManager
import ui.statemachine.StateMachine

class SCObtainLocationState : ObtainLocationState() {

    @Inject lateinit var locationApiWrapper: SCLocationApiWrapper

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback

    private fun createFusedLocationClient() {
        fusedLocationProviderClient = locationApiWrapper.getFusedLocationClient(stateContext.provideActivity())
    }

    private fun createLocationRequest() {
        locationRequest = LocationRequest.create().apply {
            // The 5000 ms fastest interval, 10000 ms interval and balanced priority match the
            // request in SCCheckLocationAvailabilityState, so the request made here is the one
            // whose settings were checked.
            setFastestInterval(5000L)
            setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            setInterval(10000L)
        }
    }

    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                // Only a report of unavailability causes a transition; a report that location is
                // available leaves the state waiting for a result.
                if (!locationAvailability.isLocationAvailable) {
                    stateContext.setState(LocationUnavailableState())
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                // Uses the first location in the batch; an empty list gives null, so the elvis
                // branch reports the location as unavailable.
                locationResult.locations.firstOrNull()?.run {
                    stateContext.setState(SCExtractAddressFromLocationState(this))
                } ?: stateContext.setState(LocationUnavailableState())
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        createLocationRequest()
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */)
    }

    private fun removeLocationUpdates() {
        // Must receive the same callback object that was passed to requestLocationUpdates, which
        // is why the callback is kept in a field.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onEnter(obtainLocationComponent: StateMachine) {
        super.onEnter(obtainLocationComponent)

        stateContext.provideActivity().run {
            ScopeManager.injectIntoActivityScope(this@SCObtainLocationState, this)
            stateContext.setAnimation(AnimationUtils.loadAnimation(this, AnimationResources.st_anim_location))
        }
        createFusedLocationClient()
        createLocationCallback()
        requestLocationUpdates()
    }

    override fun onExit(obtainLocationComponent: StateMachine) {
        super.onExit(obtainLocationComponent)
        removeLocationUpdates()
    }
}
