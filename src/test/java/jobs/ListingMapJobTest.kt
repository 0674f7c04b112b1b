/*
 * Opens listing 7001 from the hub and taps its header location. With the PlayServices shadow in
 * place, this must start SCMapActivity with the job's latitude in its intent.
 */
package jobs

import com.stepstone.base.presentation.map.view.SCMapActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.LoadingWebView
import start.ManifestProviders
import start.PlayServices
import start.ScreenDriver

/** On a phone with Play services, a listing's location opens the map of the job's place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class, PlayServices::class])
class ListingMapJobTest {

    @Test
    fun aListingsLocationOpensTheMap() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.gb/job/7001;tap:sc_component_listing_header_location".split(';').forEach(driver::step)
            // The screen text is the failure message, so a wrong activity shows what was tapped
            // instead.
            assertEquals(driver.screen(), SCMapActivity::class.java, driver.activity.javaClass)
            // A missing extra yields the 0.0 default, which fails against 51.5074 within the 1e-6
            // tolerance.
            assertEquals(51.5074, driver.activity.intent.getDoubleExtra("latitude", 0.0), 1e-6)
        }
    }
}
