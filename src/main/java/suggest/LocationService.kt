/*
 * Asynchronous location lookups: a place name to coordinates, and the current place's name.
 */
package suggest

import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng

interface LocationService {
    fun geocodeLocation(locationName: String): Single<LatLng>
    fun getCurrentLocationName(): Single<String>
}
