/*
 * Checks that the device's location settings allow a balanced-power location request before a
 * location is fetched. On entry it injects its dependencies, hides the soft keyboard, builds a
 * SettingsClient and starts the check. Success moves to SCObtainLocationState. A resolvable
 * failure registers this state on the event bus and opens the system resolution dialog. The
 * dialog's ActivityResultEvent arrives in onEvent, and onExit unregisters from the bus if that
 * registration happened.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import android.app.Activity.RESULT_OK
import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.SCLocationApiWrapper
import javax.inject.Inject
import app.di3.ScopeManager
import app.activityresult.ActivityResultEvent
import org.greenrobot.eventbus.Subscribe
import ui.statemachine.StateMachine

class SCCheckLocationAvailabilityState : ObtainLocationState() {

    @Inject lateinit var softKeyboardUtil: SCSoftKeyboardUtil
    @Inject lateinit var locationApiWrapper: SCLocationApiWrapper
    @Inject lateinit var eventBusProvider: SCEventBusProvider

    private lateinit var settingsClient: SettingsClient
    private lateinit var locationRequest: LocationRequest

    /**
     * Needs stateContext and the injected wrapper, so it runs after super.onEnter and injection;
     * checkLocationSettings reads this lateinit field and would throw if it were not set first.
     */
    private fun createSettingsClient() {
        settingsClient = locationApiWrapper.getSettingsClient(stateContext.provideActivity())
    }

    private fun createLocationRequest() {
        locationRequest = LocationRequest.create().apply {
            // Updates every 10000 ms, at most every 5000 ms, with balanced power accuracy.
            setFastestInterval(5000L)
            setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            setInterval(10000L)
        }
    }

    /**
     * The check is asynchronous, so the state change happens later in a Task listener, not during
     * onEnter; the request uses the same intervals and priority as SCObtainLocationState's own
     * request.
     */
    private fun checkLocationSettings() {
        createLocationRequest()
        val locationSettingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()

        settingsClient.checkLocationSettings(locationSettingsRequest).apply {
            addOnSuccessListener {
                stateContext.setState(SCObtainLocationState())
            }
            // Failures that are not an ApiException, or that carry any other status code, return
            // the flow to idle.
            addOnFailureListener {
                // Failures that are not an ApiException go idle here; the as? cast below then
                // yields null, so the when block is skipped for them.
                if (it !is ApiException) {
                    stateContext.setState(LocationIdleState())
                }
                (it as? ApiException)?.run {
                    when (statusCode) {
                        // Only this status code opens the resolution dialog; the exception is cast
                        // to ResolvableApiException to reach startResolutionForResult.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the result in onEvent().
                                val resolvableException = it as ResolvableApiException

                                stateContext.provideActivity()?.run {
                                    // Registers before launching so the resulting
                                    // ActivityResultEvent reaches onEvent; the request code 13
                                    // passed here must match the one onEvent filters on.
                                    eventBusProvider.getEventBus().register(this@SCCheckLocationAvailabilityState)
                                    resolvableException.startResolutionForResult(this, 13)
                                }
                            } catch (sie: IntentSender.SendIntentException) {
                                stateContext.setState(LocationIdleState())
                            }

                        }

                        // The settings cannot be resolved here, yet the flow still goes on to try
                        // obtaining a location instead of stopping.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            stateContext.setState(SCObtainLocationState())
                        }

                        else -> {
                            stateContext.setState(LocationIdleState())
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: ActivityResultEvent) {
        // Results with any other request code are ignored, so only the resolution dialog started
        // in checkLocationSettings drives a transition.
        event.requestCode.takeIf { it == 13 }?.run {
            stateContext?.run {
                when (event.resultCode) {
                    RESULT_OK -> {
                        // On RESULT_OK the flow restarts from the Play services check rather than
                        // going straight to fetching a location.
                        stateContext.setState(SCCheckGooglePlayServicesState())
                    }
                    else -> {
                        stateContext.setState(LocationIdleState())
                    }
                }
            }
        }
    }

    override fun onEnter(obtainLocationComponent: StateMachine) {
        super.onEnter(obtainLocationComponent)
        // Injection must come first: the keyboard helper, location wrapper and event bus are
        // lateinit and would throw if read before it.
        ScopeManager.injectIntoActivityScope(this, stateContext.provideActivity())
        softKeyboardUtil.hideKeyboard(stateContext.provideActivity())
        createSettingsClient()
        checkLocationSettings()
    }

    override fun onExit(obtainLocationComponent: StateMachine) {
        super.onExit(obtainLocationComponent)
        eventBusProvider.getEventBus().apply {
            // Registration happens only on the RESOLUTION_REQUIRED path, so this check avoids
            // unregistering a subscriber that was never added.
            if (isRegistered(this@SCCheckLocationAvailabilityState)) {
                unregister(this@SCCheckLocationAvailabilityState)
            }
        }
    }
}
