/*
 * Opens a hospitality search in Manchester by deep link and collects the rows by scrolling the
 * result list. It then picks Part time under Employment type and applies it, checking the count
 * preview first and the narrowed list after.
 */
package jobs

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The result list's rows below its attractor section scroll into view, and a filter picked on the
 * filters screen narrows the list on Apply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class FiltersJobTest {

    @Test
    fun aFilterAppliedOnTheFiltersScreenNarrowsTheResultList() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:jobsearch://www.gb/jobs/hospitality/in-manchester/locale/en_GB".split(';').forEach(driver::step)
            // Each of the three scrolls is followed by a screen capture, and the captures are
            // joined, so a row seen at any scroll position counts.
            val rows = (1..3).map { driver.step("scroll:result_list"); driver.screen() }.joinToString("")
            assertTrue(rows, rows.contains("Sous Chef"))

            "tap:Filters;tap:Employment type;tap:Part time".split(';').forEach(driver::step)
            // Before Apply, the filters screen's button previews the count: one part-time job.
            assertTrue(driver.screen(), driver.screen().contains("Show 1 job"))

            driver.step("tap:activity_main_filters_apply_button_container")
            val filtered = driver.screen()
            // "Filters (1)" shows that the label counts one active filter; Head Chef, which is not
            // part time, drops out.
            assertTrue(filtered, filtered.contains("Kitchen Porter") && filtered.contains("Filters (1)"))
            assertFalse(filtered, filtered.contains("Head Chef"))
        }
    }
}
