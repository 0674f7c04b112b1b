package com.stepstone.base.core.common.os

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [SCLocationServicesChecker] class is responsible for handling of detection of the device's location services being
 * enabled or not.
 *
 * @property application the application [Context] object providing access to the system services.
 */
@Singleton
class SCLocationServicesChecker @Inject constructor(
    private val application: Application,
) {

    fun isLocationEnabled() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) checkLocationManager() else checkLocationProviders()

    private fun checkLocationProviders(): Boolean {
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * LocationManager.isLocationEnabled exists only from API level P, so calling it on older
     * devices would fail.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private fun checkLocationManager() =
        (application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
}
