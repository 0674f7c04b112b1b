package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * A job saved on its listing is listed under My jobs, and unsaving it there empties the list again;
 * the job stays listed under My jobs' Viewed tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SaveJobTest {

    @Test
    fun aSavedJobIsListedUnderMyJobsUntilUnsaved() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:https://www.gb/job/7010;tap:sc_component_favourite_star".split(';').forEach(driver::step)
            // The listing shown again after the save keeps its sector (the saved offer's sector went to jobCategory only).
            assertTrue(driver.screen(), driver.screen().contains("[sc_component_listing_header_sectors] Hospitality"))
            "back;tap:My jobs".split(';').forEach(driver::step)
            val saved = driver.screen()
            assertTrue(saved, saved.contains("Bean There"))

            "tap:Bean There;tap:sc_component_favourite_star;back;tap:Search;tap:My jobs".split(';').forEach(driver::step)
            assertTrue(driver.screen(), driver.screen().contains("No saved jobs yet"))

            driver.step("tap:Viewed")
            assertTrue(driver.screen(), driver.screen().contains("Bean There"))
        }
    }
}
