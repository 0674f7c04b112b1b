package start

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The device's location part, as a phone answers it: [locate] gives the device a location fix (the `locate:<lat>,<lon>`
 * step), which Play services' fused location provider ([FusedLocation]) hands to the app's location requests, and the
 * Geocoder ([PlaceGeocoder]) names the place nearest to a location and finds a place name's coordinates among the
 * places of the backend stand-in's data file (its listings' towns, with their coordinates).
 */
object DeviceLocation {

    /** The data file's towns, each at its first listing's coordinates. */
    private val places: Map<String, Pair<Double, Double>> by lazy {
        val data = DeviceLocation::class.java.getResourceAsStream("/backend/backend-data.json")!!.reader().use { JsonParser.parseReader(it) }
        data.asJsonObject.getAsJsonArray("listings").map { it.asJsonObject }.reversed()
            .associate { it.get("location").asString to (it.get("latitude").asDouble to it.get("longitude").asDouble) }
    }

    private val locationManager get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

    /** The device's location fix: `<lat>,<lon>`. */
    fun locate(argument: String) {
        val (lat, lon) = argument.split(',').map { it.trim().toDouble() }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            time = System.currentTimeMillis()
        })
    }

    private fun km(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val (la1, la2) = Math.toRadians(a.first) to Math.toRadians(b.first)
        val h = Math.pow(Math.sin((la2 - la1) / 2), 2.0) +
            Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b.second - a.second) / 2), 2.0)
        return 12742 * Math.asin(Math.sqrt(h))
    }

    private fun address(place: Map.Entry<String, Pair<Double, Double>>) = Address(Locale.getDefault()).apply {
        locality = place.key
        latitude = place.value.first
        longitude = place.value.second
    }

    /** Play services' fused location provider: a request gets the device's fix, when it has one, on the request's looper. */
    @Implements(className = "com.google.android.gms.internal.location.zzbi")
    class FusedLocation {
        @Implementation
        fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { fix ->
                Handler(looper ?: Looper.myLooper()!!).post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
            }
            return Tasks.forResult(null)
        }

        @Implementation
        fun removeLocationUpdates(callback: LocationCallback): Task<Void> = Tasks.forResult(null)
    }

    /** The Geocoder: the nearest data-file town for a location, and a town's coordinates for its name. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            places.entries.sortedBy { km(it.value, latitude to longitude) }.take(maxResults).map(::address)

        @Implementation
        fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
            places.entries.filter { it.key.equals(locationName.trim(), ignoreCase = true) }.take(maxResults).map(::address)
    }
}
