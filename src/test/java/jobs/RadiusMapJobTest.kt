package jobs

import app.data.repository.SearchParamsRepository
import app.di3.ScopeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.DeviceLocation
import start.ManifestProviders
import start.ScreenDriver

/**
 * Radius map: a place picked in the search tab's where field opens the radius step, whose slider's radius the
 * search then takes: Salford has no head chef job, but one lies within 25 km.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, DeviceLocation.FusedLocation::class, DeviceLocation.PlaceGeocoder::class],
    instrumentedPackages = ["com.google.android.gms.internal.location"])
class RadiusMapJobTest {

    @Test(timeout = 600_000)
    fun thePickedRadiusIsSearched() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            (ScreenDriver.TO_HUB + ";tap:whereField;type:autoCompleteEditText=Salf;tap:Salford;drag:titled_slider_slider=0.05").split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("Radius: 25 km"))

            driver.step("tap:searchButton")
            val hub = driver.screen()
            assertTrue(hub, hub.contains("[whereField] Salford") && hub.contains("[recentSearchJobsCount] 1 job"))
            assertEquals(25, ScopeManager.getFromBaseScope(SearchParamsRepository::class.java).getCriteria()!!.radius)
        }
    }
}
