package com.stepstone.base.core.common.os

import android.Manifest
import android.app.Application
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Class intended to encapsulate the detection of the client device's ability to serve location-based functionality.
 *
 * @property application application object acting as the global application context (intended to provide access to
 * the [locationServicesChecker] and [permissionChecker] used by the [isLocationAvailable] method.
 * @property locationServicesChecker component responsible for the detection of locations being available on the
 * device (used by the [isLocationAvailable] method).
 * @property permissionChecker component responsible for checking whether the location based functionality has
 * sufficient permission(s) allowed (used by the [isLocationAvailable] method).
 */
@Singleton
@InjectConstructor
class LocationAvailability(
    private val application: Application,
    private val locationServicesChecker: SCLocationServicesChecker,
    private val permissionChecker: SCPermissionChecker
) {

    /**
     * @return a flag indicating whether the app has both location functionality enabled on device AND sufficient
     * permissions allowed.
     */
    fun isLocationAvailable(): Boolean =
        locationServicesChecker.isLocationEnabled() and
                /**
                 * Both checks always run because `and` does not short-circuit; location counts as
                 * available only when services are on and fine location is granted.
                 */
                permissionChecker.isPermissionGranted(application, Manifest.permission.ACCESS_FINE_LOCATION)
}
