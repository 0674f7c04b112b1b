package start

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host has Play services, as a phone with the Play Store does (push alerts need the device registered, the listing's
 * map needs them). Robolectric instruments the class a config's shadow names; instrumenting all of
 * `com.google.android.gms.common` would also take in Play services' `logging.Logger`, whose constructor then fails the
 * bytecode check (the auth client's credentials calls build one).
 */
@Implements(GoogleApiAvailability::class)
class PlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
