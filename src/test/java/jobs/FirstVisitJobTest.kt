package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import start.ManifestProviders
import start.ScreenDriver

/**
 * Several job titles picked at the onboarding's what step become one search, "A OR B" (as the skills step
 * joins its chips), and the hub counts the jobs of either title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class FirstVisitJobTest {

    @Test(timeout = 600_000)
    fun severalJobTitlesAreSearchedTogether() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            val (toWhat, fromWhat) = ScreenDriver.TO_HUB.split(";type:autoCompleteEditText=Chef;tap:Head Chef;")
            "$toWhat;type:autoCompleteEditText=Android;tap:Android Developer;type:autoCompleteEditText=Restaurant".split(';').forEach(driver::step)
            // The suggestions come after the query's debounce, which runs on real time; a tap while the list is being
            // replaced may land on an outgoing row, so it is tried again until the chip shows.
            repeat(20) { if (!driver.screen().contains("[Chip] Restaurant")) { Thread.sleep(300); ShadowLooper.idleMainLooper(); driver.step("tap:Restaurant Manager") } }
            fromWhat.split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("[recentSearchJobsCount] 2 jobs"))
        }
    }
}
