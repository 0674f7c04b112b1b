package jobs

import com.stepstone.base.presentation.map.view.SCMapActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.LoadingWebView
import start.ManifestProviders
import start.ScreenDriver

/** Job 12: on a phone with Play services, a listing's location opens the map of the job's place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class, LoadingWebView::class, AlertJobTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class ListingMapJobTest {

    @Test
    fun aListingsLocationOpensTheMap() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ("type:Email=test.user@example.com;tap:Next;tap:Log in with password instead;type:Log in=Secret123!;tap:Log in;" +
                "tap:Let's go;type:autoCompleteEditText=Chef;tap:Head Chef;tap:Next;type:autoCompleteEditText=Lond;tap:London;" +
                "tap:nextButton;tap:nextButton").split(';').forEach(driver::step)

            "open:https://www.jobs.example/job/7001;tap:sc_component_listing_header_location".split(';').forEach(driver::step)
            assertEquals(driver.screen(), SCMapActivity::class.java, driver.activity.javaClass)
            assertEquals(51.5074, driver.activity.intent.getDoubleExtra("latitude", 0.0), 1e-6)
        }
    }
}
