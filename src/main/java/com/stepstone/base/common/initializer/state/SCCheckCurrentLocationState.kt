/*
 * Startup state that tries to learn the device location so that a country can be derived from it.
 * With Play Services available and fine location granted, it asks the fused client for the last
 * known location. A non-null result moves the flow to SCExtractCountryFromLocationState. Every
 * other outcome moves to SCGetDefaultCountryState: Play Services unavailable, permission missing,
 * no client, no location or a failed request.
 */
package com.stepstone.base.common.initializer.state

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.util.SCLocationApiWrapper
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import app.di3.ScopeManager
import javax.inject.Inject

class SCCheckCurrentLocationState : InitializerState() {
    @Inject
    lateinit var application: Application

    /**
     * Stays null until requestLocationClient runs, which happens only when Play Services report
     * SUCCESS.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    @Inject
    lateinit var permissionChecker: SCPermissionChecker

    @Inject
    lateinit var locationApiWrapper: SCLocationApiWrapper

    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        ScopeManager.injectIntoBaseScope(this)

        when (googleApiAvailability.getPlayServicesAvailability()) {
            ConnectionResult.SUCCESS -> {
                // The client must be fetched before requestLocationUpdate reads it.
                requestLocationClient()
                requestLocationUpdate()
            }
            else -> goToDefaultCountry()
        }
    }

    private fun requestLocationClient() {
        fusedLocationClient = locationApiWrapper.getFusedLocationClient(application)
    }

    /**
     * Lint cannot see the permission check made through SCPermissionChecker, hence the
     * suppression. The location call is reached only after that check passes.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdate() {
        when {
            permissionChecker.isPermissionGranted(application, Manifest.permission.ACCESS_FINE_LOCATION) -> {
                // If fusedLocationClient is null, the task fails, or the location is null, it
                // falls back to the default country.
                fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                    when (location) {
                        null -> goToDefaultCountry()
                        else -> stateContext.transitionTo(SCExtractCountryFromLocationState(location))
                    }
                }?.addOnFailureListener { goToDefaultCountry() } ?: goToDefaultCountry()
            }
            else -> goToDefaultCountry()
        }
    }

    private fun goToDefaultCountry() {
        stateContext.transitionTo(SCGetDefaultCountryState())
    }
}
