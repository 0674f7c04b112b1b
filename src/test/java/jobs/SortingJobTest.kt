package jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ManifestProviders
import start.ScreenDriver

/**
 * The result list's sort menu (a popup list) searches again in the order picked: Date lists the newest
 * jobs first, Relevance brings back the search's own order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class SortingJobTest {

    @Test(timeout = 600_000)
    fun theSortMenuReordersTheResultList() {
        ScreenDriver.withBackend {
            val driver = ScreenDriver(ScreenDriver.launcher())
            ScreenDriver.TO_HUB.split(';').forEach(driver::step)

            "open:jobsearch://www.gb/jobs/locale/en_GB;tap:sc_result_list_fab_sorting_container".split(';').forEach(driver::step)
            val menu = driver.screen()
            assertTrue(menu, menu.contains("-- popup") && menu.contains("Salary"))

            // Data Analyst was posted 8 days ago, Kitchen Porter 10: by date the analyst comes first, by relevance (the
            // data file's order) the porter does.
            driver.step("tap:Date")
            val byDate = rows(driver)
            assertTrue(byDate, byDate.contains("[component_sorting_button_subtitle] Date"))
            assertTrue(byDate, byDate.indexOf("Data Analyst") in 0 until byDate.indexOf("Kitchen Porter"))

            "tap:sc_result_list_fab_sorting_container;tap:Relevance".split(';').forEach(driver::step)
            val byRelevance = rows(driver)
            assertTrue(byRelevance, byRelevance.indexOf("Kitchen Porter") in 0 until byRelevance.indexOf("Data Analyst"))
        }
    }

    /** The result list's screens from its top (where a new order shows it) down to its end (a scroll that shows nothing new). */
    private fun rows(driver: ScreenDriver): String = generateSequence(driver.screen()) { last ->
        driver.step("scroll:result_list")
        driver.screen().takeIf { it != last }
    }.take(40).joinToString("")
}
