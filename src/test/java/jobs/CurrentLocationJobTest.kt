package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.DeviceLocation
import start.ManifestProviders
import start.ScreenDriver

/**
 * Current location: the search tab's where field takes the city of the device's location once the location
 * permission is allowed (refused, the app says why it needs it), and the hub lists that city's jobs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, DeviceLocation.FusedLocation::class, DeviceLocation.PlaceGeocoder::class],
    instrumentedPackages = ["com.google.android.gms.internal.location"])
class CurrentLocationJobTest {

    @Test(timeout = 600_000)
    fun theWhereFieldTakesTheCityOfTheDevicesLocation() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";locate:53.4811,-2.2433;tap:whereField;tap:locationComponent;deny").split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Allow access to your location to find jobs near you."))

            "tap:Cancel;tap:locationComponent;allow".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[autoCompleteEditText] Manchester"))

            "tap:autoCompleteItemTitle;tap:searchButton".split(';').forEach(driver::step)
            val hub = driver.screen()
            assertTrue(hub, hub.contains("[whereField] Manchester") && hub.contains("[recentSearchJobsCount] 1 job"))
        }
    }
}
