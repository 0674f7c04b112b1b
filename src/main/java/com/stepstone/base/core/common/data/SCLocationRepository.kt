package com.stepstone.base.core.common.data

import android.app.Application
import android.location.Address
import android.location.Location
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds the address of a device location with the platform geocoder. Blocks, so callers run it off the main thread.
 */
@Singleton
class SCLocationRepository @Inject constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    /**
     * The nearest address, or null when the geocoder knows none.
     */
    fun reverseGeocode(location: Location): Address? =
        androidObjectsFactory.createGeocoder(application, Locale.getDefault())
            .getFromLocation(location.latitude, location.longitude, 1)
            ?.firstOrNull()
}
