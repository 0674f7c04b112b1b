package suggest

import az.x_2
import com.google.android.gms.maps.model.LatLng

/**
 * Resolves place names to coordinates and the device location to a name.
 */
interface LocationService {
    fun geocodeLocation(locationName: String): x_2<LatLng>
    fun getCurrentLocationName(): x_2<String>
}
