/*
 * Wraps Android geocoding and fused location updates as RxJava Singles: one turns a place name
 * into coordinates, the other finds the device's locality name. Both create a geocoder through the
 * objects factory, with the default locale, on each use. The locality lookup subscribes to
 * location updates, reverse-geocodes the first update that contains a location, emits once and
 * unregisters. A 60-second timeout bounds the whole wait.
 */
package com.stepstone.base.core.autocomplete.data.repository

import android.annotation.SuppressLint
import android.app.Application
import android.os.Looper
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCLocationApiWrapper
import suggest.LocationService
import toothpick.InjectConstructor
import java.util.Locale
import java.util.concurrent.TimeUnit

@InjectConstructor
internal class SCLocationRepositoryImpl(
    private val application: Application,
    private val locationApiWrapper: SCLocationApiWrapper,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) : LocationService {

    override fun geocodeLocation(locationName: String): Single<LatLng> {
        return Single.create { emitter: SingleEmitter<LatLng> ->
            try {
                // A new geocoder is built for each subscription. The lookup runs synchronously on
                // the subscribing thread, and any exception it throws is caught and emitted.
                val coder = androidObjectsFactory.createGeocoder(application, Locale.getDefault())
                // Only one result is requested, so the first element is the only candidate.
                val addressList = coder.getFromLocationName(locationName, 1)
                val location = addressList?.firstOrNull()
                // When no address matches, this emits an error.
                if (location == null) {
                    emitter.onError(IllegalStateException("No address found for location name"))
                    return@create
                }
                emitter.onSuccess(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Lint's permission check is suppressed. Without location permission, requestLocationUpdates
     * throws, and Single.create delivers that exception to the subscriber as an error.
     */
    @SuppressLint("MissingPermission")
    override fun getCurrentLocationName(): Single<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            val fusedLocationClient = locationApiWrapper.getFusedLocationClient(application)
            val request = LocationRequest.create().apply {
                // Updates are requested every 3000 ms, so the callback gets a fresh chance to
                // produce a result about every 3 seconds until the timeout.
                interval = 3000
            }

            val refreshListener = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // A result with no locations is ignored, and the Single keeps waiting for the
                    // next update.
                    val location = locationResult.locations.firstOrNull() ?: return
                    try {
                        val coder = androidObjectsFactory.createGeocoder(application, Locale.getDefault())
                        val addressList = coder.getFromLocation(location.latitude, location.longitude, 1)
                        val address = addressList?.firstOrNull()
                        // A missing address or locality emits an empty string rather than an
                        // error.
                        emitter.onSuccess(address?.locality ?: "")
                        // Updates stop after the first success, and on error, timeout or disposal.
                        fusedLocationClient.removeLocationUpdates(this)
                    } catch (e: Exception) {
                        // tryOnError does nothing if the Single has already finished or been
                        // disposed, so no second terminal signal is delivered.
                        emitter.tryOnError(e)
                    }
                }
            }

            // Because the cancellable is registered before updates are requested, a disposal at
            // any later point removes the callback.
            emitter.setCancellable { fusedLocationClient.removeLocationUpdates(refreshListener) }
            // Callbacks arrive on the main looper.
            fusedLocationClient.requestLocationUpdates(request, refreshListener, Looper.getMainLooper())
        }.timeout(LOCATION_REFRESH_TIMEOUT, TimeUnit.MILLISECONDS)
    }

    companion object {
        /**
         * 60000 ms is one minute. At 3000 ms intervals this allows about 20 updates before timeout
         * signals a TimeoutException.
         */
        private const val LOCATION_REFRESH_TIMEOUT = 60000L

    }
}
